/*
 * Maps price-date categories to fixed integer codes and back. Lookup is possible either by exact
 * constant name or by code.
 */
package com.lanvodex.marketsurge.ui.chart.adapter;

public enum PriceDateType {

    //0=Trading date
    //1=Holiday
    //2=Market close
    TradingDate(0), Holiday(1), MarketClose(2);

    private final int value;

    private PriceDateType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Matches the constant names exactly and case-sensitively, and returns null for any other
     * text. A null argument throws, because switching on a null String does.
     */
    public static PriceDateType fromValue(String text) {
        switch (text) {
            case "TradingDate":
                return TradingDate;
            case "Holiday":
                return Holiday;
            case "MarketClose":
                return MarketClose;
            default:
                return null;
        }
    }

    /**
     * Inverse of getValue for codes 0 to 2. Any other code returns null, so callers must handle
     * that.
     */
    public static PriceDateType fromValue(int value) {
        switch (value) {
            case 0:
                return TradingDate;
            case 1:
                return Holiday;
            case 2:
                return MarketClose;
            default:
                return null;
        }
    }
}
