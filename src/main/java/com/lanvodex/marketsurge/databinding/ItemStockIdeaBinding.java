/*
 * Binds an item view whose root is a ConstraintLayout to an ImageView, stockArrow, and three
 * TextViews, stockDescription, stocks and stocksTitle. Both inflate overloads lead to bind, which
 * searches beneath the root for each child in that order and throws a NullPointerException naming
 * the first one absent; a successful call returns a binding with all four references set.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ItemStockIdeaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stockArrow;

  @NonNull
  public final TextView stockDescription;

  @NonNull
  public final TextView stocks;

  @NonNull
  public final TextView stocksTitle;

  private ItemStockIdeaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView stockArrow,
      @NonNull TextView stockDescription, @NonNull TextView stocks,
      @NonNull TextView stocksTitle) {
    this.rootView = rootView;
    this.stockArrow = stockArrow;
    this.stockDescription = stockDescription;
    this.stocks = stocks;
    this.stocksTitle = stocksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so placing the returned root in a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_idea, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockIdeaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first absent child decides the message: if stockArrow and stockDescription are found
      // but stocks is not, stocksTitle is never searched and the message names stocks.
      id = R.id.stockArrow;
      ImageView stockArrow = ViewBindings.findChildViewById(rootView, id);
      if (stockArrow == null) {
        break missingId;
      }

      id = R.id.stockDescription;
      TextView stockDescription = ViewBindings.findChildViewById(rootView, id);
      if (stockDescription == null) {
        break missingId;
      }

      id = R.id.stocks;
      TextView stocks = ViewBindings.findChildViewById(rootView, id);
      if (stocks == null) {
        break missingId;
      }

      id = R.id.stocksTitle;
      TextView stocksTitle = ViewBindings.findChildViewById(rootView, id);
      if (stocksTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new ItemStockIdeaBinding((ConstraintLayout) rootView, stockArrow, stockDescription,
          stocks, stocksTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
