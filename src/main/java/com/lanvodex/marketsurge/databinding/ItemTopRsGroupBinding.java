/*
 * Holds the four TextViews of the item_top_rs_group layout under a LinearLayout root. inflate
 * creates the layout, optionally adds it to a parent and hands it to bind. bind resolves
 * txt_eps_rtg, txt_rs, txt_symbol and txt_title in that order and only then builds the instance,
 * so callers never receive a partly filled binding.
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

public final class ItemTopRsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of the snake_case layout ids, so txtEpsRtg comes from
   * R.id.txt_eps_rtg.
   */
  @NonNull
  public final TextView txtEpsRtg;

  @NonNull
  public final TextView txtRs;

  @NonNull
  public final TextView txtSymbol;

  @NonNull
  public final TextView txtTitle;

  private ItemTopRsGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView txtEpsRtg,
      @NonNull TextView txtRs, @NonNull TextView txtSymbol, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtEpsRtg = txtEpsRtg;
    this.txtRs = txtRs;
    this.txtSymbol = txtSymbol;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopRsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopRsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_rs_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRsGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first one in this
      // order is named in the error.
      id = R.id.txt_eps_rtg;
      TextView txtEpsRtg = ViewBindings.findChildViewById(rootView, id);
      if (txtEpsRtg == null) {
        break missingId;
      }

      id = R.id.txt_rs;
      TextView txtRs = ViewBindings.findChildViewById(rootView, id);
      if (txtRs == null) {
        break missingId;
      }

      id = R.id.txt_symbol;
      TextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout but
      // has all four children fails here with ClassCastException rather than the missing-view
      // error.
      return new ItemTopRsGroupBinding((LinearLayout) rootView, txtEpsRtg, txtRs, txtSymbol,
          txtTitle);
    }
    // Reached only by break. id still holds the failing id, and getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
