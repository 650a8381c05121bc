/*
 * Declares one method that takes a StockIdeasDetailActivity to inject.
 */
package com.lanvodex.marketsurge.ui.market;

public interface StockIdeasDetailActivity_GeneratedInjector {
  void injectStockIdeasDetailActivity(StockIdeasDetailActivity activity);
}
