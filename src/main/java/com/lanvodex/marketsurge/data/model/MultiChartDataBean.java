/*
 * Pairs a response header with a list of chart beans through plain getters and setters. The list
 * is stored and returned by reference and stays null until set.
 */
package com.lanvodex.marketsurge.data.model;

import java.util.List;

public class MultiChartDataBean {

    private ResponseHeaderBean responseHeader;
    private List<ChartDataBean> charts;

    public ResponseHeaderBean getResponseHeader() {
        return responseHeader;
    }

    public void setResponseHeader(ResponseHeaderBean responseHeader) {
        this.responseHeader = responseHeader;
    }

    public List<ChartDataBean> getCharts() {
        return charts;
    }

    public void setCharts(List<ChartDataBean> charts) {
        this.charts = charts;
    }
}
