/*
 * Binds the activity_addlist layout to typed fields for its app bar, frame container, toolbar and
 * two toolbar text views. inflate builds the view tree and passes it to bind, which resolves each
 * child by id. bind throws a NullPointerException naming the first id it cannot find, so callers
 * get either a fully populated binding or an exception.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvodex.marketsurge.R;

public final class ActivityAddlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout addListAppbar;

  @NonNull
  public final FrameLayout addListFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCancel;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances come only from bind, which has already checked every field for null.
   */
  private ActivityAddlistBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout addListAppbar, @NonNull FrameLayout addListFragment,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarCancel, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addListAppbar = addListAppbar;
    this.addListFragment = addListFragment;
    this.toolbar = toolbar;
    this.toolbarCancel = toolbarCancel;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attach, so the returned view is the layout root rather than
    // the parent. When attachToParent is true the root is added by hand, so parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_addlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddlistBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the exception below can name the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block; only the return at its end avoids the
    // throw. Checks run in order, so if both addList_appbar and toolbar are absent, addList_appbar
    // is reported.
    missingId: {
      id = R.id.addList_appbar;
      AppBarLayout addListAppbar = ViewBindings.findChildViewById(rootView, id);
      if (addListAppbar == null) {
        break missingId;
      }

      id = R.id.addList_fragment;
      FrameLayout addListFragment = ViewBindings.findChildViewById(rootView, id);
      if (addListFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_cancel;
      TextView toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityAddlistBinding((LinearLayout) rootView, addListAppbar, addListFragment,
          toolbar, toolbarCancel, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
