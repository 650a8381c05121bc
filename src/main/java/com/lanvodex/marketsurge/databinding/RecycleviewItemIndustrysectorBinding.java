/*
 * Gives typed access to an industry-group row: a ConstraintLayout root with two text views,
 * IndustruGrpName and IndustruGrpValue. inflate creates the row, optionally adds it to a parent,
 * and calls bind. bind fetches both text views by id and fails with a NullPointerException naming
 * the missing id if either is absent.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class RecycleviewItemIndustrysectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id IndustruGrp_Name. IndustruGrpValue below comes from
   * IndustruGrp_value, whose last part is lower case.
   */
  @NonNull
  public final TextView IndustruGrpName;

  @NonNull
  public final TextView IndustruGrpValue;

  private RecycleviewItemIndustrysectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView IndustruGrpName, @NonNull TextView IndustruGrpValue) {
    this.rootView = rootView;
    this.IndustruGrpName = IndustruGrpName;
    this.IndustruGrpValue = IndustruGrpValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewItemIndustrysectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewItemIndustrysectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycleview_item_industrysector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewItemIndustrysectorBinding bind(@NonNull View rootView) {
    int id;
    // The name is looked up before the value, so when both are missing the message reports
    // IndustruGrp_Name.
    missingId: {
      id = R.id.IndustruGrp_Name;
      TextView IndustruGrpName = ViewBindings.findChildViewById(rootView, id);
      if (IndustruGrpName == null) {
        break missingId;
      }

      id = R.id.IndustruGrp_value;
      TextView IndustruGrpValue = ViewBindings.findChildViewById(rootView, id);
      if (IndustruGrpValue == null) {
        break missingId;
      }

      return new RecycleviewItemIndustrysectorBinding((ConstraintLayout) rootView, IndustruGrpName,
          IndustruGrpValue);
    }
    // Reached only by a break from the block above, so id is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
