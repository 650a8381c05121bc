/*
 * Binds the recycleview_header layout, whose only exposed view is its LinearLayout root; with no
 * child lookups, bind just checks and wraps the root.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvodex.marketsurge.R;

public final class RecycleviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecycleviewHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycleview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewHeaderBinding bind(@NonNull View rootView) {
    // Checks explicitly, so a null root fails here with the message rootView instead of yielding a
    // binding whose getRoot returns null; a root that is not a LinearLayout fails on the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecycleviewHeaderBinding((LinearLayout) rootView);
  }
}
