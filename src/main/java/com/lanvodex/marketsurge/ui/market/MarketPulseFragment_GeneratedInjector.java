/*
 * Single-method interface the dependency graph implements to inject a MarketPulseFragment.
 */
package com.lanvodex.marketsurge.ui.market;

public interface MarketPulseFragment_GeneratedInjector {
  void injectMarketPulseFragment(MarketPulseFragment marketPulseFragment);
}
