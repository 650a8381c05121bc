/*
 * Wraps the views of the item_stock_idea_favorite layout, whose root is a SwipeLayout, in one
 * object with a typed final field per view. Callers either call inflate, which passes the new root
 * to bind, or pass an existing root straight to bind. bind looks up each child by id and casts the
 * root to SwipeLayout. Only then does it call the private constructor, so every field of a
 * returned instance is non-null. A missing view ends the lookup with a NullPointerException naming
 * its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.lanvodex.marketsurge.R;

public final class ItemStockIdeaFavoriteBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomRightWrapper;

  @NonNull
  public final ImageView icDrag;

  @NonNull
  public final ConstraintLayout lyFavorite;

  @NonNull
  public final android.widget.TextView stockDescription;

  @NonNull
  public final android.widget.TextView stocks;

  @NonNull
  public final android.widget.TextView stocksTitle;

  /**
   * Not a separate child: bind fills it by casting rootView itself rather than by an id lookup, so
   * swipe and getRoot() return the same view.
   */
  @NonNull
  public final com.daimajia.swipe.SwipeLayout swipe;

  @NonNull
  public final TextView tvTrash;

  @NonNull
  public final View vType;

  private ItemStockIdeaFavoriteBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomRightWrapper, @NonNull ImageView icDrag,
      @NonNull ConstraintLayout lyFavorite,
      @NonNull android.widget.TextView stockDescription, @NonNull android.widget.TextView stocks,
      @NonNull android.widget.TextView stocksTitle, @NonNull SwipeLayout swipe,
      @NonNull TextView tvTrash, @NonNull View vType) {
    this.rootView = rootView;
    this.bottomRightWrapper = bottomRightWrapper;
    this.icDrag = icDrag;
    this.lyFavorite = lyFavorite;
    this.stockDescription = stockDescription;
    this.stocks = stocks;
    this.stocksTitle = stocksTitle;
    this.swipe = swipe;
    this.tvTrash = tvTrash;
    this.vType = vType;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockIdeaFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockIdeaFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's own root
    // rather than the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_stock_idea_favorite, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here. bind
    // runs after addView, so a lookup failure throws with the view already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockIdeaFavoriteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomRightWrapper;
      LinearLayout bottomRightWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightWrapper == null) {
        break missingId;
      }

      id = R.id.icDrag;
      ImageView icDrag = ViewBindings.findChildViewById(rootView, id);
      if (icDrag == null) {
        break missingId;
      }

      id = R.id.lyFavorite;
      ConstraintLayout lyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lyFavorite == null) {
        break missingId;
      }

      id = R.id.stockDescription;
      android.widget.TextView stockDescription = ViewBindings.findChildViewById(rootView, id);
      if (stockDescription == null) {
        break missingId;
      }

      id = R.id.stocks;
      android.widget.TextView stocks = ViewBindings.findChildViewById(rootView, id);
      if (stocks == null) {
        break missingId;
      }

      id = R.id.stocksTitle;
      android.widget.TextView stocksTitle = ViewBindings.findChildViewById(rootView, id);
      if (stocksTitle == null) {
        break missingId;
      }

      // Cast rather than looked up. If the root is not a SwipeLayout this throws
      // ClassCastException instead of the missing-view error, and only after the six lookups above
      // have passed.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tvTrash;
      TextView tvTrash = ViewBindings.findChildViewById(rootView, id);
      if (tvTrash == null) {
        break missingId;
      }

      id = R.id.vType;
      View vType = ViewBindings.findChildViewById(rootView, id);
      if (vType == null) {
        break missingId;
      }

      return new ItemStockIdeaFavoriteBinding((SwipeLayout) rootView, bottomRightWrapper, icDrag,
          lyFavorite, stockDescription, stocks, stocksTitle, swipe, tvTrash, vType);
    }
    // Reached only through break, so id holds the last id assigned, the one whose lookup failed.
    // getResourceName gives the package:type/entry form, so a missing tvTrash yields a message
    // ending in :id/tvTrash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
