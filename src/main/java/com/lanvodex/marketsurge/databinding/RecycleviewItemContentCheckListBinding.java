/*
 * Holds typed references to the label and result text views of one content check-list row, whose
 * root is a ConstraintLayout. Either inflate overload produces the row view and hands it to bind.
 * bind looks up both children by id and either returns a binding that keeps them or throws, naming
 * the first id it could not find. Callers get instances only through these static methods.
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

public final class RecycleviewItemContentCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContentCriteriaLabel;

  @NonNull
  public final TextView tvContentCriteriaResult;

  private RecycleviewItemContentCheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContentCriteriaLabel, @NonNull TextView tvContentCriteriaResult) {
    this.rootView = rootView;
    this.tvContentCriteriaLabel = tvContentCriteriaLabel;
    this.tvContentCriteriaResult = tvContentCriteriaResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewItemContentCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewItemContentCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false here and the addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycleview_item_content_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewItemContentCheckListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. For example, if the label is found but the result is not, id is
    // R.id.tv_content_criteria_result and the message names that resource.
    missingId: {
      id = R.id.tv_content_criteria_label;
      TextView tvContentCriteriaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCriteriaLabel == null) {
        break missingId;
      }

      id = R.id.tv_content_criteria_result;
      TextView tvContentCriteriaResult = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCriteriaResult == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new RecycleviewItemContentCheckListBinding((ConstraintLayout) rootView,
          tvContentCriteriaLabel, tvContentCriteriaResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
