/*
 * Gives each chart periodicity an int code for the native layer and converts codes back. Codes
 * start at 0 and follow declaration order: CPeriodicityDaily is 0, CPeriodicityIntraday5Min is 6
 * and CPeriodicitySize is 12.
 */
package com.peldavex.charts.jni;

public enum ChartPeriodicity {
  CPeriodicityDaily,
  CPeriodicityWeekly,
  CPeriodicityMonthly,
  CPeriodicityQuarterly,
  CPeriodicityAnnual,
  CPeriodicityIntraday1Min,
  CPeriodicityIntraday5Min,
  CPeriodicityIntraday10Min,
  CPeriodicityIntraday15Min,
  CPeriodicityIntraday30Min,
  CPeriodicityIntraday60Min,
  CPeriodicityALL,
  CPeriodicitySize;

  public final int swigValue() {
    return swigValue;
  }

  public static ChartPeriodicity swigToEnum(int swigValue) {
    ChartPeriodicity[] swigValues = ChartPeriodicity.class.getEnumConstants();
    // Lookup first tries the array slot equal to the code, which works while codes equal
    // positions, then scans all constants. A code with no match throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChartPeriodicity swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChartPeriodicity.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ChartPeriodicity() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Sets this constant's code and moves the shared counter past it, so a following constant
   * without an explicit code continues numbering from here.
   */
  @SuppressWarnings("unused")
  private ChartPeriodicity(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ChartPeriodicity(ChartPeriodicity swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
