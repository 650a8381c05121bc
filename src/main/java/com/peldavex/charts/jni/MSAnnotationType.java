/*
 * Thirteen annotation kinds numbered 0 to 12 in declaration order, from CircleOutline at 0 to
 * DeleteNote at 12, with swigToEnum for the reverse mapping.
 */
package com.peldavex.charts.jni;

public enum MSAnnotationType {
  CircleOutline,
  FreeformLine,
  Text,
  BoxOutline,
  Pointer,
  Arc,
  ParallelLines,
  FilledBox,
  FilledCircle,
  HorizontalLine,
  VerticalLine,
  Background,
  DeleteNote;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For 12 the index check passes and returns DeleteNote; 13 fails the bounds check and the scan,
   * so it throws IllegalArgumentException.
   */
  public static MSAnnotationType swigToEnum(int swigValue) {
    MSAnnotationType[] swigValues = MSAnnotationType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MSAnnotationType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MSAnnotationType.class + " with value " + swigValue);
  }

  MSAnnotationType() {
    this.swigValue = SwigNext.next++;
  }

  MSAnnotationType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  /**
   * Copies another constant's value and moves the counter past it.
   */
  MSAnnotationType(MSAnnotationType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}
