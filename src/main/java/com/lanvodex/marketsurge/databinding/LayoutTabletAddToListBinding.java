/*
 * Declares typed references to the views of an add-to-list panel: a container, a back icon, a
 * triangle icon, a divider line, a title, a SwipeRefreshLayout and a RecyclerView. Construction
 * goes through ViewDataBinding, which inflates or binds the layout and provides the concrete
 * binding, while this abstract class just holds the views and static factories. Overloads without
 * a component fall back to DataBindingUtil.getDefaultComponent(), which is null when no default
 * has been set.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvodex.marketsurge.R;

public abstract class LayoutTabletAddToListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addToListPopContainer;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srf;

  @NonNull
  public final TextView title;

  /**
   * The first three arguments go to ViewDataBinding; _localFieldCount sets how many observable
   * fields the base class tracks.
   */
  protected LayoutTabletAddToListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addToListPopContainer, ImageView icBack,
      ImageView ivTriangle, View line, RecyclerView rv, SwipeRefreshLayout srf, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToListPopContainer = addToListPopContainer;
    this.icBack = icBack;
    this.ivTriangle = ivTriangle;
    this.line = line;
    this.rv = rv;
    this.srf = srf;
    this.title = title;
  }

  @NonNull
  public static LayoutTabletAddToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabletAddToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_tablet_add_to_list with the given parent and attach flag and
    // returns the binding for it.
    return ViewDataBinding.<LayoutTabletAddToListBinding>inflateInternal(inflater, R.layout.layout_tablet_add_to_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabletAddToListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabletAddToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<LayoutTabletAddToListBinding>inflateInternal(inflater, R.layout.layout_tablet_add_to_list, null, false, component);
  }

  @NonNull
  public static LayoutTabletAddToListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabletAddToListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout id, then casts the result.
    return (LayoutTabletAddToListBinding)bind(component, view, R.layout.layout_tablet_add_to_list);
  }
}
