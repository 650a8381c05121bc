/*
 * Numbers the eleven pattern kinds 0 to 10 in declaration order for exchange with native code;
 * swigValue gives a constant's number and swigToEnum turns a number back into its constant,
 * throwing on unknown ones.
 */
package com.peldavex.charts.jni;

public enum MSPatternType {
  Cup,
  CupHandle,
  FlatBase,
  AscendingBase,
  DoubleBottom,
  HighTightFlag,
  Consolidation,
  Saucer,
  SaucerHandle,
  SquareBox,
  IPOBase;

  public final int swigValue() {
    return swigValue;
  }

  public static MSPatternType swigToEnum(int swigValue) {
    MSPatternType[] swigValues = MSPatternType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MSPatternType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MSPatternType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MSPatternType() {
    // Constants without an argument take the counter's current value and advance it, so Cup gets 0
    // and IPOBase 10.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MSPatternType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MSPatternType(MSPatternType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields.
     */
    private static int next = 0;
  }
}
