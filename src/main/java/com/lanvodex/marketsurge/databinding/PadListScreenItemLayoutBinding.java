/*
 * Binds the pad_list_screen_item_layout layout: a LinearLayout root with a line container, a title
 * TextView and a type ImageView. inflate builds the tree and delegates to bind, which resolves the
 * three children in order. bind throws NullPointerException with the first missing id, so a
 * constructed instance always has all fields set.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class PadListScreenItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container found below the root, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout padListItemLine;

  @NonNull
  public final TextView padListScreenTitle;

  @NonNull
  public final ImageView padListScreenType;

  private PadListScreenItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout padListItemLine, @NonNull TextView padListScreenTitle,
      @NonNull ImageView padListScreenType) {
    this.rootView = rootView;
    this.padListItemLine = padListItemLine;
    this.padListScreenTitle = padListScreenTitle;
    this.padListScreenType = padListScreenType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadListScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadListScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pad_list_screen_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadListScreenItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The three lookups stop at the first null, e.g. a layout lacking both title and type
      // reports pad_list_screen_title.
      id = R.id.pad_list_item_line;
      LinearLayout padListItemLine = ViewBindings.findChildViewById(rootView, id);
      if (padListItemLine == null) {
        break missingId;
      }

      id = R.id.pad_list_screen_title;
      TextView padListScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (padListScreenTitle == null) {
        break missingId;
      }

      id = R.id.pad_list_screen_type;
      ImageView padListScreenType = ViewBindings.findChildViewById(rootView, id);
      if (padListScreenType == null) {
        break missingId;
      }

      // The root is cast only after every child is found.
      return new PadListScreenItemLayoutBinding((LinearLayout) rootView, padListItemLine,
          padListScreenTitle, padListScreenType);
    }
    // Gives the full resource name, such as com.lanvodex.marketsurge:id/pad_list_screen_type, for
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
