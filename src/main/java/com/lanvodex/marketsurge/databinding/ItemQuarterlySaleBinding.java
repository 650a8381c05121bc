/*
 * Binds an item view with a LinearLayout root to five TextViews: txtChgEps, txtChgSales, txtEps,
 * txtMonth and txtSales. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks the five children up in that order and throws a NullPointerException naming the first
 * absent one, or otherwise returns a binding with every field set.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ItemQuarterlySaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtChgEps;

  @NonNull
  public final TextView txtChgSales;

  @NonNull
  public final TextView txtEps;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtSales;

  /**
   * Private, leaving bind as the only way to obtain an instance.
   */
  private ItemQuarterlySaleBinding(@NonNull LinearLayout rootView, @NonNull TextView txtChgEps,
      @NonNull TextView txtChgSales, @NonNull TextView txtEps, @NonNull TextView txtMonth,
      @NonNull TextView txtSales) {
    this.rootView = rootView;
    this.txtChgEps = txtChgEps;
    this.txtChgSales = txtChgSales;
    this.txtEps = txtEps;
    this.txtMonth = txtMonth;
    this.txtSales = txtSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuarterlySaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuarterlySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the item root rather than parent,
    // while parent still provides layout parameters.
    View root = inflater.inflate(R.layout.item_quarterly_sale, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuarterlySaleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view; for example, if txt_eps and txt_sales are both
    // absent, the first two lookups succeed, id is left at txt_eps, and the message names only
    // txt_eps.
    missingId: {
      id = R.id.txt_chg_eps;
      TextView txtChgEps = ViewBindings.findChildViewById(rootView, id);
      if (txtChgEps == null) {
        break missingId;
      }

      id = R.id.txt_chg_sales;
      TextView txtChgSales = ViewBindings.findChildViewById(rootView, id);
      if (txtChgSales == null) {
        break missingId;
      }

      id = R.id.txt_eps;
      TextView txtEps = ViewBindings.findChildViewById(rootView, id);
      if (txtEps == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_sales;
      TextView txtSales = ViewBindings.findChildViewById(rootView, id);
      if (txtSales == null) {
        break missingId;
      }

      return new ItemQuarterlySaleBinding((LinearLayout) rootView, txtChgEps, txtChgSales, txtEps,
          txtMonth, txtSales);
    }
    // The resource name of the failed id replaces the bare integer in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
