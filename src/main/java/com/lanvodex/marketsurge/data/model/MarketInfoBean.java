/*
 * Holds one trading day's boundaries as epoch milliseconds and places the current time into
 * pre-market, in-market or post-market.
 */
package com.lanvodex.marketsurge.data.model;

import java.io.Serializable;
import java.util.Date;

public class MarketInfoBean implements Serializable {
    public MarketTime marketPeriod;

    private long dayBegin;
    private long dayEnd;
    private boolean isMarketDay;
    private long marketOpen;
    private long marketClose;
    private long lastMarketClose;
    private long asOfDate;

    public long getLastMarketClose() {
        return lastMarketClose;
    }

    /**
     * True only when now is strictly between dayBegin and dayEnd; a time exactly at either
     * boundary counts as invalid.
     */
    public boolean isValid() {
        Date currentTime = new Date();
        long timeInMillis = currentTime.getTime();
        if (timeInMillis > dayBegin && timeInMillis < dayEnd)
            return true;

        return false;
    }

    /**
     * A non-market day is always post-market. Otherwise, before open is pre-market, open through
     * close inclusive is in-market, and later is post-market. Example: with open 1000 and close
     * 2000, now 2000 is in-market and 2001 is post-market. marketPeriod stays null until this
     * runs.
     */
    public void updateMarketPeriod() {
        if(!isMarketDay)
        {
            this.marketPeriod = MarketTime.MarketTimePostMarket;
            return;
        }

        Date currentTime = new Date();
        long timeInMillis = currentTime.getTime();
        if (timeInMillis < marketOpen)
            this.marketPeriod = MarketTime.MarketTimePreMarket;
        else
        {
            if(timeInMillis <= marketClose)
                this.marketPeriod = MarketTime.MarketTimeInMarket;
             else
                this.marketPeriod = MarketTime.MarketTimePostMarket;
        }

    }
}
