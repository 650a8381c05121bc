/*
 * Twenty-two pattern keys numbered 0 to 21 in declaration order, from UpBars at 0 to
 * PricePctChangeOnPivot at 21, mapped to native ints.
 */
package com.peldavex.charts.jni;

public enum MSPatternInfoKey {
  UpBars,
  BlueBars,
  StallBars,
  UpVolumeTotal,
  DownBars,
  RedBars,
  SupportBars,
  DownVolumeTotal,
  BaseDepth,
  HandleDepth,
  PullBack1Depth,
  PullBack2Depth,
  PullBack3Depth,
  FlagPoleDepth,
  FlagPoleLength,
  FlagDepth,
  FlagLength,
  HandleLength,
  CupLength,
  AvgVolumeRatePctOnPivot,
  VolumePctChangeOnPivot,
  PricePctChangeOnPivot;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * swigToEnum(21) passes the index check and returns PricePctChangeOnPivot; 22 fails the bounds
   * check and the scan, so it throws IllegalArgumentException.
   */
  public static MSPatternInfoKey swigToEnum(int swigValue) {
    MSPatternInfoKey[] swigValues = MSPatternInfoKey.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MSPatternInfoKey swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MSPatternInfoKey.class + " with value " + swigValue);
  }

  /**
   * Each constant takes the shared counter, which starts at 0, and then increments it.
   */
  MSPatternInfoKey() {
    this.swigValue = SwigNext.next++;
  }

  MSPatternInfoKey(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  MSPatternInfoKey(MSPatternInfoKey swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}
