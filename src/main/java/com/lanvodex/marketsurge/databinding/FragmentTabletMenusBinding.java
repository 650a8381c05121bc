/*
 * Declares the typed views of the fragment_tablet_menus layout as a data-binding class: a title,
 * back and close controls, add/edit/done controls, two frame containers, and a RadioGroup holding
 * two radio buttons. The static inflate and bind methods all reach ViewDataBinding with
 * R.layout.fragment_tablet_menus. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass created by ViewDataBinding passes the
 * found views to the protected constructor, which stores them in final fields.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

/**
 * The class is abstract, so instances come only from the static inflate and bind methods below.
 */
public abstract class FragmentTabletMenusBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final RadioGroup bottomFg;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView elAdd;

  @NonNull
  public final TextView elDone;

  @NonNull
  public final TextView elEdit;

  @NonNull
  public final FrameLayout menuListsContainer;

  @NonNull
  public final FrameLayout menuScreensContainer;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final RadioButton rbLists;

  @NonNull
  public final RadioButton rbScreens;

  /**
   * Views must be passed in this exact parameter order, because each one is assigned by position
   * to its field.
   */
  protected FragmentTabletMenusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, RadioGroup bottomFg, ImageView btClose, ImageView elAdd, TextView elDone,
      TextView elEdit, FrameLayout menuListsContainer, FrameLayout menuScreensContainer,
      TextView menuTitle, RadioButton rbLists, RadioButton rbScreens) {
    // ViewDataBinding is set up with the component, root and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomFg = bottomFg;
    this.btClose = btClose;
    this.elAdd = elAdd;
    this.elDone = elDone;
    this.elEdit = elEdit;
    this.menuListsContainer = menuListsContainer;
    this.menuScreensContainer = menuScreensContainer;
    this.menuTitle = menuTitle;
    this.rbLists = rbLists;
    this.rbScreens = rbScreens;
  }

  @NonNull
  public static FragmentTabletMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabletMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the inflated view.
    return ViewDataBinding.<FragmentTabletMenusBinding>inflateInternal(inflater, R.layout.fragment_tablet_menus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabletMenusBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabletMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to anything.
    return ViewDataBinding.<FragmentTabletMenusBinding>inflateInternal(inflater, R.layout.fragment_tablet_menus, null, false, component);
  }

  public static FragmentTabletMenusBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabletMenusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets ViewDataBinding.bind choose the binding class for the view, and the
    // result is cast to this type.
    return (FragmentTabletMenusBinding)bind(component, view, R.layout.fragment_tablet_menus);
  }
}
