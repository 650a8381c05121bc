/*
 * Binds the activity_alters_filter layout to a RecyclerView field and a nested
 * LayoutToolbarBinding for an included toolbar. inflate creates the view tree and calls bind,
 * which resolves each child by id. bind throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ActivityAltersFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterRecycleView;

  /**
   * Held as a nested binding rather than a raw view, so the included layout's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding lyToolBar;

  private ActivityAltersFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterRecycleView, @NonNull LayoutToolbarBinding lyToolBar) {
    this.rootView = rootView;
    this.filterRecycleView = filterRecycleView;
    this.lyToolBar = lyToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAltersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAltersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand when asked, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alters_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAltersFilterBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw; only a complete set of views reaches the return.
    missingId: {
      id = R.id.filter_recycleView;
      RecyclerView filterRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycleView == null) {
        break missingId;
      }

      // The include is found by its own id as a plain View and then passed to
      // LayoutToolbarBinding.bind, which resolves the views inside it.
      id = R.id.lyToolBar;
      View lyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_lyToolBar = LayoutToolbarBinding.bind(lyToolBar);

      return new ActivityAltersFilterBinding((ConstraintLayout) rootView, filterRecycleView,
          binding_lyToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
