package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import com.lanvodex.marketsurge.ui.BaseFragment;

/**
 * A page of the chart tabs. ChartsFragment calls trackState when the page becomes the selected
 * one.
 */
public abstract class ChartChildFragment extends BaseFragment {

    /**
     * Reports this page's screen view to analytics.
     */
    public abstract void trackState();
}
