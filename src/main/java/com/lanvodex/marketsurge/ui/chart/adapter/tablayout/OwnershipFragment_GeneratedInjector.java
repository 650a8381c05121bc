/*
 * Hilt entry point, installed in the fragment component, whose single method injects the members
 * of OwnershipFragment.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OwnershipFragment_GeneratedInjector {
  void injectOwnershipFragment(OwnershipFragment ownershipFragment);
}
