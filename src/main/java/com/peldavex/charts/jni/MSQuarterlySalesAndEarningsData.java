/*
 * Wraps one native quarterly record: the fiscal quarter end date, earnings per share and its
 * change, sales and its change, dividend, high and low P/E, and two flags. Six of the eight
 * numeric fields are floats, while sales is a double and the date is a long. A caller holding
 * doubles must therefore narrow them for most setters. Each setter writes its value into the
 * native object in one call.
 */
package com.peldavex.charts.jni;

public class MSQuarterlySalesAndEarningsData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * cMemoryOwn true makes this wrapper responsible for freeing the native object in delete.
   */
  protected MSQuarterlySalesAndEarningsData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSQuarterlySalesAndEarningsData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared and the pointer zeroed, so a later explicit delete or the call
   * from finalize frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChartsModuleJNI.delete_MSQuarterlySalesAndEarningsData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSQuarterlySalesAndEarningsData() {
    this(ChartsModuleJNI.new_MSQuarterlySalesAndEarningsData(), true);
  }

  public void setFiscalQtrEndDate(long v) {
    ChartsModuleJNI.MSQuarterlySalesAndEarningsData_setFiscalQtrEndDate(swigCPtr, this, v);
  }

  public void setEps(float v) {
    ChartsModuleJNI.MSQuarterlySalesAndEarningsData_setEps(swigCPtr, this, v);
  }

  public void setEpsChangePercent(float v) {
    ChartsModuleJNI.MSQuarterlySalesAndEarningsData_setEpsChangePercent(swigCPtr, this, v);
  }

  public void setSalesChangePercent(float v) {
    ChartsModuleJNI.MSQuarterlySalesAndEarningsData_setSalesChangePercent(swigCPtr, this, v);
  }

  public void setDividend(float v) {
    ChartsModuleJNI.MSQuarterlySalesAndEarningsData_setDividend(swigCPtr, this, v);
  }

  public void setPeHigh(float v) {
    ChartsModuleJNI.MSQuarterlySalesAndEarningsData_setPeHigh(swigCPtr, this, v);
  }

  public void setPeLow(float v) {
    ChartsModuleJNI.MSQuarterlySalesAndEarningsData_setPeLow(swigCPtr, this, v);
  }

  /**
   * Sales is the only amount here that takes a double, so it keeps more digits than the float
   * fields for large totals.
   */
  public void setSales(double v) {
    ChartsModuleJNI.MSQuarterlySalesAndEarningsData_setSales(swigCPtr, this, v);
  }

  public void setEpsNonRecurringFlag(boolean v) {
    ChartsModuleJNI.MSQuarterlySalesAndEarningsData_setEpsNonRecurringFlag(swigCPtr, this, v);
  }

  public void setNegativeEPSComparisonFlag(boolean v) {
    ChartsModuleJNI.MSQuarterlySalesAndEarningsData_setNegativeEPSComparisonFlag(swigCPtr, this, v);
  }

}
