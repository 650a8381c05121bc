/*
 * Stores a bar's high, low, close and volume, a benchmark close beside them and a PriceDateType
 * tag, with getters only.
 */
package com.lanvodex.marketsurge.data.model;

import com.lanvodex.marketsurge.ui.chart.adapter.PriceDateType;

import java.io.Serializable;

/**
 * One price bar. Serializable because ChartDataBean holds these in its prices list.
 */
public class PriceDataBean implements Serializable {

    private long priceDate;
    /**
     * Serializing a bar also serializes this value, so PriceDateType must be serializable too, or
     * writing the bar fails.
     */
    private PriceDateType priceDateType;
    private double high;
    private double low;
    private double close;
    private double volume;
    private double benchmarkClose;

    public long getPriceDate() {
        return priceDate;
    }

    public PriceDateType getPriceDateType() {
        return priceDateType;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }

    public double getClose() {
        return close;
    }

    public double getVolume() {
        return volume;
    }

    public double getBenchmarkClose() {
        return benchmarkClose;
    }
}
