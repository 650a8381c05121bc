/*
 * Wraps the fragment_lists_page layout, a LinearLayout root with a RecyclerView and a
 * SwipeRefreshLayout. These views use the same ids as the ones in FragmentListsDialogBinding but
 * come from a different layout resource. bind finds both by id in order and hands them to the
 * private constructor, and each inflate overload ends in bind.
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

public final class FragmentListsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listsRecycleSub;

  @NonNull
  public final SwipeRefreshLayout listsSwipeSub;

  private FragmentListsPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listsRecycleSub, @NonNull SwipeRefreshLayout listsSwipeSub) {
    this.rootView = rootView;
    this.listsRecycleSub = listsRecycleSub;
    this.listsSwipeSub = listsSwipeSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand, so root is the inflated LinearLayout and
    // not the parent that LayoutInflater returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.fragment_lists_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListsPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lists_recycle_sub;
      RecyclerView listsRecycleSub = ViewBindings.findChildViewById(rootView, id);
      if (listsRecycleSub == null) {
        break missingId;
      }

      id = R.id.lists_swipe_sub;
      SwipeRefreshLayout listsSwipeSub = ViewBindings.findChildViewById(rootView, id);
      if (listsSwipeSub == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FragmentListsPageBinding((LinearLayout) rootView, listsRecycleSub, listsSwipeSub);
    }
    // Turns the id left by the failing check into a name such as
    // com.lanvodex.marketsurge:id/lists_swipe_sub for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
