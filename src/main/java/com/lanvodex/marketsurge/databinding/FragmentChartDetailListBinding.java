/*
 * Binds the chart detail list layout, a LinearLayout root holding a ViewPager2. inflate always
 * inflates the tree unattached, adds it to parent only if asked, and then calls bind. bind casts
 * the root and looks up the pager, and if the pager is absent it throws a NullPointerException
 * that names the missing id.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvodex.marketsurge.R;

public final class FragmentChartDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, cast in bind and exposed as a public field.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewPager2 pager;

  private FragmentChartDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching happens in the next step instead. When attachToParent is
    // true, parent must not be null, or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_chart_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartDetailListBinding bind(@NonNull View rootView) {
    LinearLayout container = (LinearLayout) rootView;

    // Searches rootView's children for R.id.pager.
    ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.pager);
    if (pager == null) {
      // Turns the numeric id into its full resource name so the exception message is readable.
      String missingId = rootView.getResources().getResourceName(R.id.pager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentChartDetailListBinding((LinearLayout) rootView, container, pager);
  }
}
