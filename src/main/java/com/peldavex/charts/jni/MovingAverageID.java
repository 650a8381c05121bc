/*
 * Assigns the four constants the numbers 0 to 3 in declaration order for native calls, with
 * swigValue converting one way and swigToEnum the other.
 */
package com.peldavex.charts.jni;

public enum MovingAverageID {
  Red,
  Black,
  Green,
  Purple;

  public final int swigValue() {
    return swigValue;
  }

  public static MovingAverageID swigToEnum(int swigValue) {
    MovingAverageID[] swigValues = MovingAverageID.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MovingAverageID swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MovingAverageID.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MovingAverageID() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MovingAverageID(int swigValue) {
    this.swigValue = swigValue;
    // An explicit value resets the counter so the next argument-less constant continues from that
    // value plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MovingAverageID(MovingAverageID swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Shared counter, kept in a nested class because enum constructors may not touch the enum's
     * own static fields.
     */
    private static int next = 0;
  }
}
