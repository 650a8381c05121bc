/*
 * Binds an item view with a LinearLayout root to two TextViews, tvColumn1 and tvColumn2. Inflation
 * always goes through bind, which returns an instance only when both columns are found beneath the
 * root and otherwise throws, naming the absent one.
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

public final class ItemListFundHoldingsTwoValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColumn1;

  @NonNull
  public final TextView tvColumn2;

  private ItemListFundHoldingsTwoValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvColumn1, @NonNull TextView tvColumn2) {
    this.rootView = rootView;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFundHoldingsTwoValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFundHoldingsTwoValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies parent's layout parameters yet returns
    // the item root, which is what bind receives.
    View root = inflater.inflate(R.layout.item_list_fund_holdings_two_value, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFundHoldingsTwoValueBinding bind(@NonNull View rootView) {
    int id;
    // Column 1 is checked first, so if both columns are absent the message names tv_column_1.
    missingId: {
      id = R.id.tv_column_1;
      TextView tvColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn1 == null) {
        break missingId;
      }

      id = R.id.tv_column_2;
      TextView tvColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException even though
      // both lookups succeeded.
      return new ItemListFundHoldingsTwoValueBinding((LinearLayout) rootView, tvColumn1, tvColumn2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
