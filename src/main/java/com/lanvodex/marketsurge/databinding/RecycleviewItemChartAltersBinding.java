/*
 * Binds the recycleview_item_chart_alters row layout, whose root is a SwipeMenuLayout, and exposes
 * fourteen children. These are two Guidelines, ivAlertsEdit, ivCrossed, a LinearLayout named
 * llAlertsDelete, and nine TextViews: tvAlertsTitle plus label/value pairs for date, note, price
 * and price percent. Both inflate overloads end in bind, which looks up every child in declaration
 * order and constructs the binding only if all are present. The first missing child aborts binding
 * with an exception naming its id, and the root must be a SwipeMenuLayout for the final cast to
 * pass.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.ui.SwipeMenuLayout;

public final class RecycleviewItemChartAltersBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout so getRoot hands callers that type without a further cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivAlertsEdit;

  @NonNull
  public final ImageView ivCrossed;

  @NonNull
  public final LinearLayout llAlertsDelete;

  /**
   * Each label field has a separate value field with its own id, such as tvAlertsDate and
   * tvAlertsDateValue, and both must exist in the layout.
   */
  @NonNull
  public final TextView tvAlertsDate;

  @NonNull
  public final TextView tvAlertsDateValue;

  @NonNull
  public final TextView tvAlertsNote;

  @NonNull
  public final TextView tvAlertsNoteValue;

  @NonNull
  public final TextView tvAlertsPrice;

  @NonNull
  public final TextView tvAlertsPricePercent;

  @NonNull
  public final TextView tvAlertsPricePercentValue;

  @NonNull
  public final TextView tvAlertsPriceValue;

  @NonNull
  public final TextView tvAlertsTitle;

  /**
   * Private, so every instance comes from bind with all fourteen children already checked for
   * null.
   */
  private RecycleviewItemChartAltersBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView ivAlertsEdit,
      @NonNull ImageView ivCrossed, @NonNull LinearLayout llAlertsDelete,
      @NonNull TextView tvAlertsDate, @NonNull TextView tvAlertsDateValue,
      @NonNull TextView tvAlertsNote, @NonNull TextView tvAlertsNoteValue,
      @NonNull TextView tvAlertsPrice, @NonNull TextView tvAlertsPricePercent,
      @NonNull TextView tvAlertsPricePercentValue, @NonNull TextView tvAlertsPriceValue,
      @NonNull TextView tvAlertsTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivAlertsEdit = ivAlertsEdit;
    this.ivCrossed = ivCrossed;
    this.llAlertsDelete = llAlertsDelete;
    this.tvAlertsDate = tvAlertsDate;
    this.tvAlertsDateValue = tvAlertsDateValue;
    this.tvAlertsNote = tvAlertsNote;
    this.tvAlertsNoteValue = tvAlertsNoteValue;
    this.tvAlertsPrice = tvAlertsPrice;
    this.tvAlertsPricePercent = tvAlertsPricePercent;
    this.tvAlertsPricePercentValue = tvAlertsPricePercentValue;
    this.tvAlertsPriceValue = tvAlertsPriceValue;
    this.tvAlertsTitle = tvAlertsTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewItemChartAltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewItemChartAltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves the root's layout params against it, while false leaves attaching to
    // the flag; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycleview_item_chart_alters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewItemChartAltersBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup also casts to the variable's declared type, so a view found under the right id
    // but of a different class throws ClassCastException rather than the missing-view exception;
    // only a null result takes the break.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_alerts_edit;
      ImageView ivAlertsEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertsEdit == null) {
        break missingId;
      }

      // Ids here mix spellings, R.id.ivCrossed beside R.id.iv_alerts_edit, so the id cannot be
      // inferred from the field name alone.
      id = R.id.ivCrossed;
      ImageView ivCrossed = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossed == null) {
        break missingId;
      }

      id = R.id.ll_alerts_delete;
      LinearLayout llAlertsDelete = ViewBindings.findChildViewById(rootView, id);
      if (llAlertsDelete == null) {
        break missingId;
      }

      id = R.id.tv_alerts_date;
      TextView tvAlertsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertsDate == null) {
        break missingId;
      }

      id = R.id.tv_alerts_date_value;
      TextView tvAlertsDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertsDateValue == null) {
        break missingId;
      }

      id = R.id.tv_alerts_note;
      TextView tvAlertsNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertsNote == null) {
        break missingId;
      }

      id = R.id.tv_alerts_note_value;
      TextView tvAlertsNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertsNoteValue == null) {
        break missingId;
      }

      id = R.id.tv_alerts_price;
      TextView tvAlertsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertsPrice == null) {
        break missingId;
      }

      id = R.id.tv_alerts_price_percent;
      TextView tvAlertsPricePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertsPricePercent == null) {
        break missingId;
      }

      id = R.id.tv_alerts_price_percent_value;
      TextView tvAlertsPricePercentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertsPricePercentValue == null) {
        break missingId;
      }

      id = R.id.tv_alerts_price_value;
      TextView tvAlertsPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertsPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_alerts_title;
      TextView tvAlertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertsTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast then requires a SwipeMenuLayout
      // root.
      return new RecycleviewItemChartAltersBinding((SwipeMenuLayout) rootView, guideline,
          guideline2, ivAlertsEdit, ivCrossed, llAlertsDelete, tvAlertsDate, tvAlertsDateValue,
          tvAlertsNote, tvAlertsNoteValue, tvAlertsPrice, tvAlertsPricePercent,
          tvAlertsPricePercentValue, tvAlertsPriceValue, tvAlertsTitle);
    }
    // If only tv_alerts_title is missing, all thirteen earlier lookups pass, id is
    // R.id.tv_alerts_title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
