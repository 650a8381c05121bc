/*
 * Selects linear or logarithmic scaling, which ChartSettings uses for both the price scale and the
 * volume scale. The value passed to native code is 0 for Linear and 1 for Logarithmic.
 */
package com.peldavex.charts.jni;

public enum ChartScale {
  Linear,
  Logarithmic;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns Linear for 0 and Logarithmic for 1. Any other code, such as 2 coming back from the
   * native side, throws IllegalArgumentException.
   */
  public static ChartScale swigToEnum(int swigValue) {
    ChartScale[] swigValues = ChartScale.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChartScale swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChartScale.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ChartScale() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ChartScale(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ChartScale(ChartScale swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Fixed at construction; this is the value sent across JNI, read through swigValue().
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
