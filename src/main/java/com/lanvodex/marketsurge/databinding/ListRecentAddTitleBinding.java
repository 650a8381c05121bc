/*
 * View binding for a header row with no child references: it keeps only the ConstraintLayout root,
 * and inflate creates that root from list_recent_add_title and passes it to bind.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvodex.marketsurge.R;

public final class ListRecentAddTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListRecentAddTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRecentAddTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRecentAddTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself when asked; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.list_recent_add_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRecentAddTitleBinding bind(@NonNull View rootView) {
    // Rejects a null view with an exception named after the parameter before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListRecentAddTitleBinding((ConstraintLayout) rootView);
  }
}
