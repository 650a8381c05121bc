/*
 * Wraps the fragment_market layout, a LinearLayout root holding a TabLayout and a ViewPager2, and
 * exposes both as final fields. bind resolves tabLayout first and viewPagerMarket second and stops
 * at the first one missing; both inflate overloads end there. This class does not link the tabs to
 * the pager.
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

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPagerMarket;

  private FragmentMarketBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPagerMarket) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPagerMarket = viewPagerMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own LinearLayout; parent, when given, is
    // still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerMarket;
      ViewPager2 viewPagerMarket = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMarket == null) {
        break missingId;
      }

      // Both views were found by this point, and the cast requires the root to be a LinearLayout.
      return new FragmentMarketBinding((LinearLayout) rootView, tabLayout, viewPagerMarket);
    }
    // Only a break reaches this line, with id holding the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
