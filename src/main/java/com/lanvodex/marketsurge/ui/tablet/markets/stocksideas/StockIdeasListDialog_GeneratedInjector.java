/*
 * One hook through which a Dagger component injects a StockIdeasListDialog's dependencies.
 */
package com.lanvodex.marketsurge.ui.tablet.markets.stocksideas;

public interface StockIdeasListDialog_GeneratedInjector {
  void injectStockIdeasListDialog(StockIdeasListDialog stockIdeasListDialog);
}
