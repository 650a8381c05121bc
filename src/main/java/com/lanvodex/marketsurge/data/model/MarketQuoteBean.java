/*
 * Public-field quote record: high, low, last price, volume and trade-time text.
 */
package com.lanvodex.marketsurge.data.model;

public class MarketQuoteBean {
    public double high;
    public double low;
    public double last;
    public String tradeTimeMills;
    public long volume;
}
