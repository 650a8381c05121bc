/*
 * Binds one row layout, recyclerview_item_industrysector_funds, exposing TextViews foundName and
 * foundShare, three Guidelines and four Date/Value TextView pairs numbered 1 to 4. bind checks
 * thirteen ids in declaration order, from foundName through quarter4Value, and constructs the
 * binding only when every one resolves. The first absent id aborts the whole bind with an
 * exception naming it. The two inflate overloads build the row view and pass it to bind.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class RecyclerviewItemIndustrysectorFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView foundName;

  @NonNull
  public final TextView foundShare;

  /**
   * Guidelines are required exactly like the text views: a layout without any one of guideline25,
   * guideline50 or guideline75 makes bind throw.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline75;

  /**
   * Each quarter field holds the view whose id matches its name; for example, quarter3Value comes
   * from R.id.quarter3Value and quarter3Date from R.id.quarter3Date.
   */
  @NonNull
  public final TextView quarter1Date;

  @NonNull
  public final TextView quarter1Value;

  @NonNull
  public final TextView quarter2Date;

  @NonNull
  public final TextView quarter2Value;

  @NonNull
  public final TextView quarter3Date;

  @NonNull
  public final TextView quarter3Value;

  @NonNull
  public final TextView quarter4Date;

  @NonNull
  public final TextView quarter4Value;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private RecyclerviewItemIndustrysectorFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView foundName, @NonNull TextView foundShare, @NonNull Guideline guideline25,
      @NonNull Guideline guideline50, @NonNull Guideline guideline75,
      @NonNull TextView quarter1Date, @NonNull TextView quarter1Value,
      @NonNull TextView quarter2Date, @NonNull TextView quarter2Value,
      @NonNull TextView quarter3Date, @NonNull TextView quarter3Value,
      @NonNull TextView quarter4Date, @NonNull TextView quarter4Value) {
    this.rootView = rootView;
    this.foundName = foundName;
    this.foundShare = foundShare;
    this.guideline25 = guideline25;
    this.guideline50 = guideline50;
    this.guideline75 = guideline75;
    this.quarter1Date = quarter1Date;
    this.quarter1Value = quarter1Value;
    this.quarter2Date = quarter2Date;
    this.quarter2Value = quarter2Value;
    this.quarter3Date = quarter3Date;
    this.quarter3Value = quarter3Value;
    this.quarter4Date = quarter4Date;
    this.quarter4Value = quarter4Value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemIndustrysectorFundsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemIndustrysectorFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves the root's layout params against it, while false defers attaching to
    // the flag; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_item_industrysector_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemIndustrysectorFundsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order below, so a row layout lacking both guideline50 and quarter2Date
    // reports guideline50, because it is checked first.
    missingId: {
      id = R.id.foundName;
      TextView foundName = ViewBindings.findChildViewById(rootView, id);
      if (foundName == null) {
        break missingId;
      }

      id = R.id.foundShare;
      TextView foundShare = ViewBindings.findChildViewById(rootView, id);
      if (foundShare == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.quarter1Date;
      TextView quarter1Date = ViewBindings.findChildViewById(rootView, id);
      if (quarter1Date == null) {
        break missingId;
      }

      id = R.id.quarter1Value;
      TextView quarter1Value = ViewBindings.findChildViewById(rootView, id);
      if (quarter1Value == null) {
        break missingId;
      }

      id = R.id.quarter2Date;
      TextView quarter2Date = ViewBindings.findChildViewById(rootView, id);
      if (quarter2Date == null) {
        break missingId;
      }

      id = R.id.quarter2Value;
      TextView quarter2Value = ViewBindings.findChildViewById(rootView, id);
      if (quarter2Value == null) {
        break missingId;
      }

      id = R.id.quarter3Date;
      TextView quarter3Date = ViewBindings.findChildViewById(rootView, id);
      if (quarter3Date == null) {
        break missingId;
      }

      id = R.id.quarter3Value;
      TextView quarter3Value = ViewBindings.findChildViewById(rootView, id);
      if (quarter3Value == null) {
        break missingId;
      }

      id = R.id.quarter4Date;
      TextView quarter4Date = ViewBindings.findChildViewById(rootView, id);
      if (quarter4Date == null) {
        break missingId;
      }

      id = R.id.quarter4Value;
      TextView quarter4Value = ViewBindings.findChildViewById(rootView, id);
      if (quarter4Value == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root must be a ConstraintLayout
      // or the cast throws.
      return new RecyclerviewItemIndustrysectorFundsBinding((ConstraintLayout) rootView, foundName,
          foundShare, guideline25, guideline50, guideline75, quarter1Date, quarter1Value,
          quarter2Date, quarter2Value, quarter3Date, quarter3Value, quarter4Date, quarter4Value);
    }
    // id holds the last value set before the break, which is the first missing child in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
