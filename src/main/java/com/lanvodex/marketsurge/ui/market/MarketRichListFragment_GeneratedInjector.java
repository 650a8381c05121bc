/*
 * Hilt entry point, installed in the fragment component, through which the component injects
 * MarketRichListFragment's dependencies.
 */
package com.lanvodex.marketsurge.ui.market;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketRichListFragment_GeneratedInjector {
  void injectMarketRichListFragment(MarketRichListFragment marketRichListFragment);
}
