/*
 * Three indicators, NoChange 0, Up 1 and Down 2, numbered in declaration order by a shared
 * counter.
 */
package com.peldavex.charts.jni;

public enum MSChangeIndicatorType {
  NoChange,
  Up,
  Down;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * swigToEnum(1) returns Up through the direct index; negative values and values of 3 or more
   * throw IllegalArgumentException.
   */
  public static MSChangeIndicatorType swigToEnum(int swigValue) {
    MSChangeIndicatorType[] swigValues = MSChangeIndicatorType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MSChangeIndicatorType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MSChangeIndicatorType.class + " with value " + swigValue);
  }

  /**
   * Takes the counter's current value, starting at 0, then increments it for the next constant.
   */
  MSChangeIndicatorType() {
    this.swigValue = SwigNext.next++;
  }

  MSChangeIndicatorType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  MSChangeIndicatorType(MSChangeIndicatorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}
