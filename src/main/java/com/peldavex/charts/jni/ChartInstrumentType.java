/*
 * Maps each instrument type to an int code for the native chart calls, and swigToEnum turns a code
 * back into its constant. Every constant takes the no-argument constructor, so codes run from 0 in
 * declaration order: CInstrumentTypeStock is 0 and CInstrumentTypeSize is 12.
 */
package com.peldavex.charts.jni;

public enum ChartInstrumentType {
  CInstrumentTypeStock,
  CInstrumentTypeMutualFund,
  CInstrumentTypeIndex,
  CInstrumentTypeIndustryGroup,
  CInstrumentTypeFuture,
  CInstrumentTypeOptions,
  CInstrumentTypeCurrency,
  CInstrumentTypeIndexMi,
  CInstrumentTypeIndexMa,
  CInstrumentTypeSector,
  CInstrumentTypeFundIndex,
  CInstrumentTypeInvalid,
  CInstrumentTypeSize;

  public final int swigValue() {
    return swigValue;
  }

  public static ChartInstrumentType swigToEnum(int swigValue) {
    ChartInstrumentType[] swigValues = ChartInstrumentType.class.getEnumConstants();
    // Fast path: while codes equal array positions, the code indexes the array directly. Otherwise
    // a linear scan looks for it, and a code with no match, such as 13 or -1, throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChartInstrumentType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChartInstrumentType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ChartInstrumentType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ChartInstrumentType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ChartInstrumentType(ChartInstrumentType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
