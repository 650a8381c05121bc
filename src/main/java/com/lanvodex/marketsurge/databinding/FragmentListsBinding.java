/*
 * Wraps the fragment_lists layout, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, and exposes both as final fields. Both inflate overloads end in bind, which
 * checks the two ids in order and builds the instance through the private constructor, so any
 * returned binding has both views set.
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

public final class FragmentListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listsRecycle;

  @NonNull
  public final SwipeRefreshLayout listsSwipe;

  private FragmentListsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listsRecycle, @NonNull SwipeRefreshLayout listsSwipe) {
    this.rootView = rootView;
    this.listsRecycle = listsRecycle;
    this.listsSwipe = listsSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because LayoutInflater returns the parent instead of the new view when it
    // attaches; the addView below attaches it while root still refers to the layout's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // lists_recycle is checked first, so if both views are missing the exception names
      // lists_recycle.
      id = R.id.lists_recycle;
      RecyclerView listsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (listsRecycle == null) {
        break missingId;
      }

      id = R.id.lists_swipe;
      SwipeRefreshLayout listsSwipe = ViewBindings.findChildViewById(rootView, id);
      if (listsSwipe == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups pass; a root of another type throws
      // ClassCastException here.
      return new FragmentListsBinding((LinearLayout) rootView, listsRecycle, listsSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
