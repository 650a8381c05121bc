/*
 * Wraps the fragment_lists_dialog layout, whose LinearLayout root is held twice: privately as
 * rootView for getRoot and publicly as container. bind takes container from the root itself and
 * looks up the RecyclerView and SwipeRefreshLayout by id. Both inflate overloads route through
 * bind and only bind calls the constructor, so container and getRoot() always return the same
 * object.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentListsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView listsRecycleSub;

  @NonNull
  public final SwipeRefreshLayout listsSwipeSub;

  private FragmentListsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView listsRecycleSub,
      @NonNull SwipeRefreshLayout listsSwipeSub) {
    this.rootView = rootView;
    this.container = container;
    this.listsRecycleSub = listsRecycleSub;
    this.listsSwipeSub = listsSwipeSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lists_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root rather than a child, so it is cast instead of searched for,
      // since findChildViewById looks only below rootView; this cast runs before any lookup, so a
      // root that is not a LinearLayout throws ClassCastException before any missing-view check.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.lists_recycle_sub;
      RecyclerView listsRecycleSub = ViewBindings.findChildViewById(rootView, id);
      if (listsRecycleSub == null) {
        break missingId;
      }

      // If the RecyclerView is present but this view is missing, id holds R.id.lists_swipe_sub at
      // the break and the message names it.
      id = R.id.lists_swipe_sub;
      SwipeRefreshLayout listsSwipeSub = ViewBindings.findChildViewById(rootView, id);
      if (listsSwipeSub == null) {
        break missingId;
      }

      return new FragmentListsDialogBinding((LinearLayout) rootView, container, listsRecycleSub,
          listsSwipeSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
