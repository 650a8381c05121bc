/*
 * Binds the shopping screen layout for view binding: inflate builds the view tree from
 * fragment_shopping, and bind then finds each of the fifteen required child views by id in a fixed
 * order and hands them, with the root, to the private constructor. The fields are final and set
 * once there, so a binding always points at the views of the one tree it was built from. If any
 * view is absent, bind stops at the first one and throws a NullPointerException naming it. A
 * layout change that drops or renames an id therefore fails when the binding is made rather than
 * later.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final TextView descDot1;

  @NonNull
  public final TextView descDot2;

  @NonNull
  public final TextView descDot3;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout touDesc1;

  @NonNull
  public final LinearLayout touDesc2;

  @NonNull
  public final LinearLayout touDesc3;

  @NonNull
  public final TextView touText;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceHeading;

  @NonNull
  public final TextView tvTitleBreakout;

  /**
   * Private, so instances come only from bind, which passes views it has already found and checked
   * for null.
   */
  private FragmentShoppingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btBuy,
      @NonNull TextView desc1, @NonNull TextView desc2, @NonNull TextView desc3,
      @NonNull TextView descDot1, @NonNull TextView descDot2, @NonNull TextView descDot3,
      @NonNull ImageView ivLogo, @NonNull LinearLayout touDesc1, @NonNull LinearLayout touDesc2,
      @NonNull LinearLayout touDesc3, @NonNull TextView touText, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductPriceHeading, @NonNull TextView tvTitleBreakout) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.descDot1 = descDot1;
    this.descDot2 = descDot2;
    this.descDot3 = descDot3;
    this.ivLogo = ivLogo;
    this.touDesc1 = touDesc1;
    this.touDesc2 = touDesc2;
    this.touDesc3 = touDesc3;
    this.touText = touText;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceHeading = tvProductPriceHeading;
    this.tvTitleBreakout = tvTitleBreakout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, because the inflater would then return the parent;
    // adding the root by hand keeps root pointing at the inflated layout, which bind expects.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Every successful lookup falls through to the return inside the block; only a break reaches
    // the code after it, with id holding the view that was not found.
    missingId: {
      id = R.id.bt_buy;
      // The search runs over the views under rootView, and null means no view with this id was
      // found there.
      Button btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.desc_1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc_2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc_3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.desc_dot_1;
      TextView descDot1 = ViewBindings.findChildViewById(rootView, id);
      if (descDot1 == null) {
        break missingId;
      }

      id = R.id.desc_dot_2;
      TextView descDot2 = ViewBindings.findChildViewById(rootView, id);
      if (descDot2 == null) {
        break missingId;
      }

      id = R.id.desc_dot_3;
      TextView descDot3 = ViewBindings.findChildViewById(rootView, id);
      if (descDot3 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tou_desc_1;
      LinearLayout touDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (touDesc1 == null) {
        break missingId;
      }

      id = R.id.tou_desc_2;
      LinearLayout touDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (touDesc2 == null) {
        break missingId;
      }

      id = R.id.tou_desc_3;
      LinearLayout touDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (touDesc3 == null) {
        break missingId;
      }

      id = R.id.tou_text;
      TextView touText = ViewBindings.findChildViewById(rootView, id);
      if (touText == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_heading;
      TextView tvProductPriceHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceHeading == null) {
        break missingId;
      }

      id = R.id.tv_title_breakout;
      TextView tvTitleBreakout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBreakout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException. The arguments follow the constructor's order, which matches the field
      // order.
      return new FragmentShoppingBinding((ConstraintLayout) rootView, btBuy, desc1, desc2, desc3,
          descDot1, descDot2, descDot3, ivLogo, touDesc1, touDesc2, touDesc3, touText,
          tvProductPrice, tvProductPriceHeading, tvTitleBreakout);
    }
    // Turns the failed id into its resource name so the message names the view, in the form
    // "com.lanvodex.marketsurge:id/bt_buy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
