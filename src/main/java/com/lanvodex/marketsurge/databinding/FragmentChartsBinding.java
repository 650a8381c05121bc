/*
 * Binds the charts layout: a LinearLayout root holding a TabLayout and a ViewPager2. inflate
 * inflates the tree unattached, attaches it to parent only if asked, and then calls bind. bind
 * looks up the views one by one and builds the binding only when both are found. Otherwise it
 * throws a NullPointerException naming the first id that was missing.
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

import com.google.android.material.tabs.TabLayout;
import com.lanvodex.marketsurge.R;

public final class FragmentChartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPagerCharts;

  private FragmentChartsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewPagerCharts) {
    this.rootView = rootView;
    this.container = container;
    this.tabs = tabs;
    this.viewPagerCharts = viewPagerCharts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartsBinding bind(@NonNull View rootView) {
    // The root doubles as the container field. The cast throws ClassCastException if rootView is
    // not a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the view that was not
    // found. For example, if tabs is found but viewPagerCharts is not, the message names
    // R.id.viewPagerCharts.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPagerCharts;
      ViewPager2 viewPagerCharts = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCharts == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed, so the exception code below runs only
      // after a break.
      return new FragmentChartsBinding((LinearLayout) rootView, container, tabs, viewPagerCharts);
    }
    // The id is converted to its resource name so the message shows the view's name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
