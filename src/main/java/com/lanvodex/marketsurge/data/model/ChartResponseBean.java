/*
 * Holds one ChartDataBean in a package-private field exposed through a getter and a setter.
 */
package com.lanvodex.marketsurge.data.model;

public class ChartResponseBean {

    ChartDataBean chart;

    public ChartDataBean getChart() {
        return chart;
    }

    public void setChart(ChartDataBean chart) {
        this.chart = chart;
    }
}
