/*
 * Binds the pad_list_screen_itemedit_layout layout, whose root is a SwipeMenuLayout holding
 * delete, edit and item containers plus a title and a type icon. inflate builds the tree and
 * delegates to bind. bind looks up the five descendants by id and exposes the root itself as
 * padSwipmenulayout as well as through getRoot. A missing descendant raises NullPointerException
 * naming the first absent id.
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
import com.lanvodex.marketsurge.utils.ui.SwipeMenuLayout;

public final class PadListScreenItemeditLayoutBinding implements ViewBinding {
  /**
   * The root type comes from the app's own SwipeMenuLayout class, so getRoot returns that type
   * rather than a plain ViewGroup.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout padListDeleteLayout;

  @NonNull
  public final LinearLayout padListEditLine;

  @NonNull
  public final LinearLayout padListItemLine;

  @NonNull
  public final TextView padListScreenTitle;

  @NonNull
  public final ImageView padListScreenType;

  /**
   * The same object as rootView. bind assigns it by casting the root, with no lookup.
   */
  @NonNull
  public final SwipeMenuLayout padSwipmenulayout;

  private PadListScreenItemeditLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout padListDeleteLayout, @NonNull LinearLayout padListEditLine,
      @NonNull LinearLayout padListItemLine, @NonNull TextView padListScreenTitle,
      @NonNull ImageView padListScreenType, @NonNull SwipeMenuLayout padSwipmenulayout) {
    this.rootView = rootView;
    this.padListDeleteLayout = padListDeleteLayout;
    this.padListEditLine = padListEditLine;
    this.padListItemLine = padListItemLine;
    this.padListScreenTitle = padListScreenTitle;
    this.padListScreenType = padListScreenType;
    this.padSwipmenulayout = padSwipmenulayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadListScreenItemeditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadListScreenItemeditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater. When attachToParent is true the code adds it
    // itself, so parent must be non-null.
    View root = inflater.inflate(R.layout.pad_list_screen_itemedit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadListScreenItemeditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The five lookups run in this order. If both the delete and title views are absent, the
      // error names pad_list_delete_layout.
      id = R.id.pad_list_delete_layout;
      LinearLayout padListDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (padListDeleteLayout == null) {
        break missingId;
      }

      id = R.id.pad_list_edit_line;
      LinearLayout padListEditLine = ViewBindings.findChildViewById(rootView, id);
      if (padListEditLine == null) {
        break missingId;
      }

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

      // The root cannot be found by the child search, which only looks below it, so it is cast
      // directly. A root of another type throws ClassCastException here.
      SwipeMenuLayout padSwipmenulayout = (SwipeMenuLayout) rootView;

      return new PadListScreenItemeditLayoutBinding((SwipeMenuLayout) rootView, padListDeleteLayout,
          padListEditLine, padListItemLine, padListScreenTitle, padListScreenType,
          padSwipmenulayout);
    }
    // Holds the id from the failing step, e.g. com.lanvodex.marketsurge:id/pad_list_edit_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
