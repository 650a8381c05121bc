/*
 * Two constants, Price at 0 and Volume at 1, numbered in declaration order and converted back by
 * swigToEnum.
 */
package com.peldavex.charts.jni;

public enum MSAnnotationLocationType {
  Price,
  Volume;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * swigToEnum(1) passes the index check and returns Volume; 2 is out of bounds, finds nothing in
   * the scan and throws IllegalArgumentException.
   */
  public static MSAnnotationLocationType swigToEnum(int swigValue) {
    MSAnnotationLocationType[] swigValues = MSAnnotationLocationType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MSAnnotationLocationType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MSAnnotationLocationType.class + " with value " + swigValue);
  }

  MSAnnotationLocationType() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * An explicit value resets the counter, so a later implicit constant would take swigValue+1.
   */
  MSAnnotationLocationType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  MSAnnotationLocationType(MSAnnotationLocationType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}
