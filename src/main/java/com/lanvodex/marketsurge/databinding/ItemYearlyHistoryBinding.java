/*
 * Maps the item_yearly_history layout, a LinearLayout holding four TextViews, to a holder with one
 * final field per view. A caller either goes through inflate, which delegates to bind, or passes
 * an already inflated root to bind directly. bind fails fast with a NullPointerException naming
 * the first absent id.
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

public final class ItemYearlyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of the layout ids, so txtPriceEstimate comes from
   * R.id.txt_price_estimate.
   */
  @NonNull
  public final TextView txtEps;

  @NonNull
  public final TextView txtPriceEstimate;

  @NonNull
  public final TextView txtPriceLo;

  @NonNull
  public final TextView txtYear;

  private ItemYearlyHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView txtEps,
      @NonNull TextView txtPriceEstimate, @NonNull TextView txtPriceLo, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.txtEps = txtEps;
    this.txtPriceEstimate = txtPriceEstimate;
    this.txtPriceLo = txtPriceLo;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearlyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearlyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yearly_history, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if a view is missing the exception is thrown with root already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearlyHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_eps;
      TextView txtEps = ViewBindings.findChildViewById(rootView, id);
      if (txtEps == null) {
        break missingId;
      }

      id = R.id.txt_price_estimate;
      TextView txtPriceEstimate = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceEstimate == null) {
        break missingId;
      }

      id = R.id.txt_price_lo;
      TextView txtPriceLo = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLo == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // Cast only after all four lookups pass, so a root of another class throws
      // ClassCastException here.
      return new ItemYearlyHistoryBinding((LinearLayout) rootView, txtEps, txtPriceEstimate,
          txtPriceLo, txtYear);
    }
    // id still holds the value from the failing lookup, for example R.id.txt_price_lo when that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
