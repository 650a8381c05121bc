/*
 * Binds the content_main layout, whose RelativeLayout root must contain a FrameLayout with ID
 * detailsFragment. The inflate overloads build the view tree and pass its root to bind, which
 * looks up that single child and throws a NullPointerException naming the ID if it is missing.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout detailsFragment;

  private ContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout detailsFragment) {
    this.rootView = rootView;
    this.detailsFragment = detailsFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailsFragment;
      FrameLayout detailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (detailsFragment == null) {
        break missingId;
      }

      // With only one required child, reaching this line means that lookup succeeded; the cast
      // fails with a ClassCastException if the root is not a RelativeLayout.
      return new ContentMainBinding((RelativeLayout) rootView, detailsFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
