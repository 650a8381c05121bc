/*
 * Holds one earnings event's date string, long date-time, boxed due days, boxed percent change and
 * an estimated flag.
 */
package com.lanvodex.marketsurge.data.model;

public class EarningsEventBean {
    public String date;
    public long dateTime;
    public Integer dueDays;
    public Integer percentChange;
    public boolean estimated;
}
