/*
 * Binds the pad_search_list_item_layout layout: a RelativeLayout root with a name TextView and a
 * symbol TextView. inflate builds the tree and delegates to bind, which exposes the root itself as
 * padSearchListItemLayout and looks up the two text views by id. If either is absent, bind throws
 * NullPointerException naming the first one missing.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class PadSearchListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout padSearchListItemLayout;

  @NonNull
  public final TextView padSearchName;

  @NonNull
  public final TextView padSearchSymbol;

  private PadSearchListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout padSearchListItemLayout, @NonNull TextView padSearchName,
      @NonNull TextView padSearchSymbol) {
    this.rootView = rootView;
    this.padSearchListItemLayout = padSearchListItemLayout;
    this.padSearchName = padSearchName;
    this.padSearchSymbol = padSearchSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true adds the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pad_search_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadSearchListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any id is set, so a non-RelativeLayout root fails here with
      // ClassCastException. Java's definite-assignment rule still holds because each break follows
      // an assignment to id.
      RelativeLayout padSearchListItemLayout = (RelativeLayout) rootView;

      // The name view is checked first. If both text views are missing, the error names
      // pad_search_name.
      id = R.id.pad_search_name;
      TextView padSearchName = ViewBindings.findChildViewById(rootView, id);
      if (padSearchName == null) {
        break missingId;
      }

      id = R.id.pad_search_symbol;
      TextView padSearchSymbol = ViewBindings.findChildViewById(rootView, id);
      if (padSearchSymbol == null) {
        break missingId;
      }

      return new PadSearchListItemLayoutBinding((RelativeLayout) rootView,
          padSearchListItemLayout, padSearchName, padSearchSymbol);
    }
    // The id holds the last value assigned, e.g. com.lanvodex.marketsurge:id/pad_search_symbol
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
