/*
 * Holds typed references to the fragment_holdings layout: a ScrollView root containing a linear
 * layout and a content-loading progress bar. inflate creates a detached root, optionally adds it
 * to the parent, then calls bind. bind looks up both children by id and throws, naming the id, if
 * either is absent.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentHoldingsBinding implements ViewBinding {
  /**
   * The ScrollView root, returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ContentLoadingProgressBar pb;

  /**
   * Reached only from bind after both lookups have succeeded, so neither field can be null.
   */
  private FragmentHoldingsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout container,
      @NonNull ContentLoadingProgressBar pb) {
    this.rootView = rootView;
    this.container = container;
    this.pb = pb;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoldingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoldingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_holdings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoldingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // container is looked up first, so if both views are absent the message names container.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pb;
      ContentLoadingProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentHoldingsBinding((ScrollView) rootView, container, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked at bind time, so a layout missing either view fails immediately rather than
    // at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
