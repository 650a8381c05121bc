/*
 * Binds the views of the fragment_summary_list_component layout: a ConstraintLayout root holding a
 * title bar with a back image and title text, a RadioGroup with two radio buttons, and a
 * RecyclerView. The inflate overloads inflate the layout unattached, optionally add it to the
 * parent, and pass the root to bind. bind finds the seven child views in a fixed order and builds
 * the binding only when all of them are present. Otherwise it throws, naming the first view that
 * is missing.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentSummaryListComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSummaryListTitleBack;

  @NonNull
  public final ImageView imSummaryLisBack;

  @NonNull
  public final RadioButton rbSummaryListGurus;

  @NonNull
  public final RadioButton rbSummaryListScreens;

  @NonNull
  public final RadioGroup rgCheckList;

  @NonNull
  public final RecyclerView rvSummaryList;

  @NonNull
  public final TextView tvSummaryLisTitle;

  private FragmentSummaryListComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSummaryListTitleBack, @NonNull ImageView imSummaryLisBack,
      @NonNull RadioButton rbSummaryListGurus, @NonNull RadioButton rbSummaryListScreens,
      @NonNull RadioGroup rgCheckList, @NonNull RecyclerView rvSummaryList,
      @NonNull TextView tvSummaryLisTitle) {
    this.rootView = rootView;
    this.clSummaryListTitleBack = clSummaryListTitleBack;
    this.imSummaryLisBack = imSummaryLisBack;
    this.rbSummaryListGurus = rbSummaryListGurus;
    this.rbSummaryListScreens = rbSummaryListScreens;
    this.rgCheckList = rgCheckList;
    this.rvSummaryList = rvSummaryList;
    this.tvSummaryLisTitle = tvSummaryLisTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryListComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and, if requested, added afterwards, so bind always sees
    // the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_summary_list_component, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryListComponentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which goes into the error below.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the view
    // that failed.
    missingId: {
      // Lookups stop at the first view that is missing. For example, if rb_summary_list_screens is
      // absent, the first three views are found, id is left at R.id.rb_summary_list_screens, the
      // block breaks, and the error names that view without looking up the remaining three.
      id = R.id.cl_summary_list_title_back;
      ConstraintLayout clSummaryListTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (clSummaryListTitleBack == null) {
        break missingId;
      }

      id = R.id.im_summary_lis_back;
      ImageView imSummaryLisBack = ViewBindings.findChildViewById(rootView, id);
      if (imSummaryLisBack == null) {
        break missingId;
      }

      id = R.id.rb_summary_list_gurus;
      RadioButton rbSummaryListGurus = ViewBindings.findChildViewById(rootView, id);
      if (rbSummaryListGurus == null) {
        break missingId;
      }

      id = R.id.rb_summary_list_screens;
      RadioButton rbSummaryListScreens = ViewBindings.findChildViewById(rootView, id);
      if (rbSummaryListScreens == null) {
        break missingId;
      }

      id = R.id.rg_check_list;
      RadioGroup rgCheckList = ViewBindings.findChildViewById(rootView, id);
      if (rgCheckList == null) {
        break missingId;
      }

      id = R.id.rv_summary_list;
      RecyclerView rvSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryList == null) {
        break missingId;
      }

      id = R.id.tv_summary_lis_title;
      TextView tvSummaryLisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryLisTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when every child was found.
      return new FragmentSummaryListComponentBinding((ConstraintLayout) rootView,
          clSummaryListTitleBack, imSummaryLisBack, rbSummaryListGurus, rbSummaryListScreens,
          rgCheckList, rvSummaryList, tvSummaryLisTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
