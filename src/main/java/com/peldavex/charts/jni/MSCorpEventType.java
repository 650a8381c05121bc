/*
 * Seventeen event kinds numbered 0 to 16 in declaration order, from CorpEventUnspecified at 0 to
 * IPODate at 16, exchanged with native code as ints.
 */
package com.peldavex.charts.jni;

public enum MSCorpEventType {
  CorpEventUnspecified,
  InsiderBuy,
  InsiderSell,
  CorporateRepurchase,
  RepurchaseAnnouncement,
  NewIssue,
  ExchangeListing,
  Dividend,
  Split,
  AddedToIndex,
  CEO,
  SecurityAnalystMeeting,
  MajorArticles,
  ReOrganization,
  Announcement,
  EarningsReleaseDate,
  IPODate;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For example, 7 matches index 7 and returns Dividend. Only 0 to 16 resolve, and any other value
   * throws IllegalArgumentException after the scan.
   */
  public static MSCorpEventType swigToEnum(int swigValue) {
    MSCorpEventType[] swigValues = MSCorpEventType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MSCorpEventType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MSCorpEventType.class + " with value " + swigValue);
  }

  MSCorpEventType() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Fixes an explicit value and sets the counter so the next implicit constant gets swigValue+1.
   */
  MSCorpEventType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  MSCorpEventType(MSCorpEventType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}
