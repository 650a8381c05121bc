/*
 * Maps the four pattern status values to the integers used across the native boundary, numbering
 * them 0 to 3 in declaration order, and converts such integers back to constants with swigToEnum.
 */
package com.peldavex.charts.jni;

public enum MSPatternStatusType {
  Forming,
  Failed,
  Completed,
  MaxedOut;

  public final int swigValue() {
    return swigValue;
  }

  public static MSPatternStatusType swigToEnum(int swigValue) {
    MSPatternStatusType[] swigValues = MSPatternStatusType.class.getEnumConstants();
    // Fast path: when values run 0, 1, 2, ... the value doubles as the array index, so 2 finds
    // Completed without a scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MSPatternStatusType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Any value outside 0..3 reaches here.
    throw new IllegalArgumentException("No enum " + MSPatternStatusType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MSPatternStatusType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MSPatternStatusType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MSPatternStatusType(MSPatternStatusType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
