/*
 * Declares the single hook an implementer uses to inject into a ChartPanel.
 */
package com.lanvodex.marketsurge.ui.padFullChart.chart;

public interface ChartPanel_GeneratedInjector {
    void injectChartPanel(ChartPanel chartPanel);
}
