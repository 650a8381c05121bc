/*
 * Names three market sessions: regular hours, pre-market and post-market.
 */
package com.lanvodex.marketsurge.data.model;

public enum MarketTime {
    MarketTimeInMarket,
    MarketTimePreMarket,
    MarketTimePostMarket,
}
