/*
 * Binds the item_earning_estimate layout, a LinearLayout holding three TextViews, to final fields
 * so a row can be filled without ID lookups. inflate creates the layout and passes its root to
 * bind, which finds each child by ID and builds the binding only if all are present, otherwise
 * throwing with the missing ID's name.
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

public final class ItemEarningEstimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtEps;

  @NonNull
  public final TextView txtPriceEstimate;

  @NonNull
  public final TextView txtYear;

  private ItemEarningEstimateBinding(@NonNull LinearLayout rootView, @NonNull TextView txtEps,
      @NonNull TextView txtPriceEstimate, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.txtEps = txtEps;
    this.txtPriceEstimate = txtPriceEstimate;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_earning_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningEstimateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Layout IDs use underscores, such as txt_eps, while fields are camelCase.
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

      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here.
      return new ItemEarningEstimateBinding((LinearLayout) rootView, txtEps, txtPriceEstimate,
          txtYear);
    }
    // id is whatever the failing break left, such as R.id.txt_year when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
