/*
 * Declares one method that takes a StockIdeasFragment to inject.
 */
package com.lanvodex.marketsurge.ui.market;

public interface StockIdeasFragment_GeneratedInjector {
  void injectStockIdeasFragment(StockIdeasFragment stockIdeasFragment);
}
