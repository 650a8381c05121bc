/*
 * One hook through which a Dagger component injects a MarketsFragment's dependencies.
 */
package com.lanvodex.marketsurge.ui.tablet.markets;

public interface MarketsFragment_GeneratedInjector {
  void injectMarketsFragment(MarketsFragment marketsFragment);
}
