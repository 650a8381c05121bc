/*
 * Binds the checklist layout, whose root is a NestedScrollView. The binding holds an inner
 * ConstraintLayout, a summary FrameLayout, the checklist RecyclerView and three TextViews for the
 * list name and the criteria counts. inflate inflates the tree unattached, attaches it when asked,
 * and calls bind. bind finds the six views in order and returns a binding only if all six exist.
 * Otherwise it reports the first missing id in a NullPointerException.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

/**
 * The root is a scroll view, so the rest of the content sits inside it. The fields here reference
 * descendants that bind found by id.
 */
public final class FragmentCheckListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FrameLayout flSummaryList;

  @NonNull
  public final RecyclerView rvCheckListContent;

  @NonNull
  public final TextView tvCheckListListName;

  @NonNull
  public final TextView tvCheckListNumCriteriaPassed;

  @NonNull
  public final TextView tvCheckListNumCriteriaPercent;

  private FragmentCheckListBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull FrameLayout flSummaryList,
      @NonNull RecyclerView rvCheckListContent, @NonNull TextView tvCheckListListName,
      @NonNull TextView tvCheckListNumCriteriaPassed,
      @NonNull TextView tvCheckListNumCriteriaPercent) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.flSummaryList = flSummaryList;
    this.rvCheckListContent = rvCheckListContent;
    this.tvCheckListListName = tvCheckListListName;
    this.tvCheckListNumCriteriaPassed = tvCheckListNumCriteriaPassed;
    this.tvCheckListNumCriteriaPercent = tvCheckListNumCriteriaPercent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself. A caller adds this view to a parent when it inflated
    // without attaching.
    return rootView;
  }

  @NonNull
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent supplies only layout parameters, and
    // the attach step below is what adds the view.
    View root = inflater.inflate(R.layout.fragment_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckListBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the view that was not
    // found.
    int id;
    // The lookups run in declaration order. For example, if constraintLayout3 and fl_summary_list
    // are found but rv_check_list_content is not, the next three lookups never run and the message
    // names rv_check_list_content.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.fl_summary_list;
      FrameLayout flSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (flSummaryList == null) {
        break missingId;
      }

      id = R.id.rv_check_list_content;
      RecyclerView rvCheckListContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckListContent == null) {
        break missingId;
      }

      id = R.id.tv_check_list_list_name;
      TextView tvCheckListListName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckListListName == null) {
        break missingId;
      }

      // The resource id keeps its mixed case, while the field uses camel case. Renaming the id in
      // the layout means changing this reference as well.
      id = R.id.tv_check_list_num_Criteria_Passed;
      TextView tvCheckListNumCriteriaPassed = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckListNumCriteriaPassed == null) {
        break missingId;
      }

      id = R.id.tv_check_list_num_Criteria_percent;
      TextView tvCheckListNumCriteriaPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckListNumCriteriaPercent == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all six views are found. A root of another
      // type throws ClassCastException at this point.
      return new FragmentCheckListBinding((NestedScrollView) rootView, constraintLayout3,
          flSummaryList, rvCheckListContent, tvCheckListListName, tvCheckListNumCriteriaPassed,
          tvCheckListNumCriteriaPercent);
    }
    // Reached only through a break. getResourceName gives the full resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
