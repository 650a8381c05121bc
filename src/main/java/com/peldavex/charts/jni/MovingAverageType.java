/*
 * Pairs the two moving-average kinds with the native integers 0 and 1, given explicitly, and
 * converts back with swigToEnum.
 */
package com.peldavex.charts.jni;

public enum MovingAverageType {
  SMA(0),
  EMA(1);

  public final int swigValue() {
    return swigValue;
  }

  public static MovingAverageType swigToEnum(int swigValue) {
    MovingAverageType[] swigValues = MovingAverageType.class.getEnumConstants();
    // Because SMA is 0 and EMA is 1, values equal their array positions and every known value is
    // resolved here; an unknown value such as 5 skips this, finds no match in the loop and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MovingAverageType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MovingAverageType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MovingAverageType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MovingAverageType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MovingAverageType(MovingAverageType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
