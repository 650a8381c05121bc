/*
 * Binds an item view with a LinearLayout root to four TextViews, tvColumn1 to tvColumn4. The
 * inflate overloads create the view tree and pass its root to bind. bind searches for each column
 * in numeric order and either builds an instance holding all four or throws a NullPointerException
 * for the first one absent.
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

public final class ItemListFundHoldingsFourValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColumn1;

  @NonNull
  public final TextView tvColumn2;

  @NonNull
  public final TextView tvColumn3;

  @NonNull
  public final TextView tvColumn4;

  private ItemListFundHoldingsFourValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvColumn1, @NonNull TextView tvColumn2, @NonNull TextView tvColumn3,
      @NonNull TextView tvColumn4) {
    this.rootView = rootView;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
    this.tvColumn4 = tvColumn4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFundHoldingsFourValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; any attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFundHoldingsFourValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_fund_holdings_four_value, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFundHoldingsFourValueBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only tv_column_3 is absent, columns 1 and 2 are found, id is set to
    // tv_column_3, the null check breaks out, and tv_column_4 is never searched.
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

      id = R.id.tv_column_3;
      TextView tvColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn3 == null) {
        break missingId;
      }

      id = R.id.tv_column_4;
      TextView tvColumn4 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn4 == null) {
        break missingId;
      }

      return new ItemListFundHoldingsFourValueBinding((LinearLayout) rootView, tvColumn1, tvColumn2,
          tvColumn3, tvColumn4);
    }
    // getResourceName converts the id kept from the failed lookup into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
