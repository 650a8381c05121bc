/*
 * Declares one method that takes a StockIdeasChildFragment to inject.
 */
package com.lanvodex.marketsurge.ui.market;

public interface StockIdeasChildFragment_GeneratedInjector {
  void injectStockIdeasChildFragment(StockIdeasChildFragment stockIdeasChildFragment);
}
