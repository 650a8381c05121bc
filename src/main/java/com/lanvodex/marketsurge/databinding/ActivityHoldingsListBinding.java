/*
 * Gives typed access to the views of the activity_holdings_list layout: an AppBarLayout, a
 * FrameLayout, a Toolbar and its title TextView under a LinearLayout root. inflate produces the
 * view tree and hands the root to bind. bind resolves the four children by id, stopping at the
 * first one absent. It returns an instance only when all four exist, and otherwise throws naming
 * the missing id.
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

public final class ActivityHoldingsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout holdingsListAppbar;

  @NonNull
  public final FrameLayout holdingsListFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so all fields are guaranteed non-null by the checks in bind.
   */
  private ActivityHoldingsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout holdingsListAppbar, @NonNull FrameLayout holdingsListFragment,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.holdingsListAppbar = holdingsListAppbar;
    this.holdingsListFragment = holdingsListFragment;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoldingsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout params from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoldingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root instead of parent;
    // attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_holdings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoldingsListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in this order. If holdings_list_appbar exists but toolbar does not, the exception
      // names toolbar, and toolbar_title is never looked up.
      id = R.id.holdings_list_appbar;
      AppBarLayout holdingsListAppbar = ViewBindings.findChildViewById(rootView, id);
      if (holdingsListAppbar == null) {
        break missingId;
      }

      id = R.id.holdings_list_fragment;
      FrameLayout holdingsListFragment = ViewBindings.findChildViewById(rootView, id);
      if (holdingsListFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The LinearLayout cast requires that root type and only happens after all four lookups
      // succeed.
      return new ActivityHoldingsListBinding((LinearLayout) rootView, holdingsListAppbar,
          holdingsListFragment, toolbar, toolbarTitle);
    }
    // Builds the message from the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
