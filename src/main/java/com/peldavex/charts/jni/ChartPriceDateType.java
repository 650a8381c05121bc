/*
 * Codes the kind of a price date as the ints 0 to 3 for the native layer: trading date, holiday,
 * market close and hidden, in that order. swigToEnum maps an int back to its constant.
 */
package com.peldavex.charts.jni;

public enum ChartPriceDateType {
  CPriceDateTypeTradingDate,
  CPriceDateTypeHoliday,
  CPriceDateTypeMarketClose,
  CPriceDateTypeHidden;

  public final int swigValue() {
    return swigValue;
  }

  public static ChartPriceDateType swigToEnum(int swigValue) {
    ChartPriceDateType[] swigValues = ChartPriceDateType.class.getEnumConstants();
    // Any code outside 0 to 3 misses both the direct index and the scan, so it raises
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChartPriceDateType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChartPriceDateType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ChartPriceDateType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ChartPriceDateType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  /**
   * Copies another constant's code and advances the counter past it.
   */
  @SuppressWarnings("unused")
  private ChartPriceDateType(ChartPriceDateType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
