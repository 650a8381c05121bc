/*
 * Gives each bindable name a distinct int, numbered 0 to 21 in declaration order with _all first,
 * so bound properties can be referred to by number instead of by string.
 */
package com.lanvodex.marketsurge;

public class BR {
  /**
   * These are compile-time constants that Java inlines into callers, so renumbering any of them
   * needs every user rebuilt.
   */
  public static final int _all = 0;

  public static final int coaches = 1;

  public static final int currentWebinar = 2;

  public static final int indices = 3;

  public static final int instrument = 4;

  public static final int instrumentBean = 5;

  public static final int isActiveAlert = 6;

  public static final int item = 7;

  public static final int marketPluse = 8;

  public static final int name = 9;

  public static final int news = 10;

  public static final int priceAlerts = 11;

  public static final int recentSectionVisiable = 12;

  public static final int recentWebinarsBean = 13;

  public static final int tabItem = 14;

  public static final int takeOnTheMarketDateTime = 15;

  public static final int title = 16;

  public static final int totalStocks = 17;

  public static final int tradingHours = 18;

  public static final int upcomingVisiable = 19;

  public static final int upcomingWebinarsBean = 20;

  public static final int webinarsBean = 21;
}
