package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

/**
 * Entry point through which the component injects a ChartFragment.
 */
public interface ChartFragment_GeneratedInjector {
  void injectChartFragment(ChartFragment chartFragment);
}
