/*
 * Numbers None, Below and Above 0, 1 and 2 for passing across the native boundary; swigValue reads
 * a constant's number and swigToEnum maps a number back, throwing IllegalArgumentException when
 * none matches.
 */
package com.peldavex.charts.jni;

public enum PatternBubblePosition {
  None,
  Below,
  Above;

  public final int swigValue() {
    return swigValue;
  }

  public static PatternBubblePosition swigToEnum(int swigValue) {
    PatternBubblePosition[] swigValues = PatternBubblePosition.class.getEnumConstants();
    // The range check comes first so a negative or too large value such as 3 skips the array
    // lookup instead of throwing ArrayIndexOutOfBoundsException, and falls to the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PatternBubblePosition swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PatternBubblePosition.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PatternBubblePosition() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PatternBubblePosition(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PatternBubblePosition(PatternBubblePosition swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
