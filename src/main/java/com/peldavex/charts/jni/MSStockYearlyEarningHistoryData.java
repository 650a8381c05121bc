/*
 * Wraps a native yearly earnings history record, created and owned by the public constructor: the
 * year, EPS, price high and low, and a non-recurring EPS flag.
 * MSStockFundamentalsData.addYearlyEarningsHistory takes the record's address through getCPtr. If
 * delete has already run, that address is 0.
 */
package com.peldavex.charts.jni;

public class MSStockYearlyEarningHistoryData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSStockYearlyEarningHistoryData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSStockYearlyEarningHistoryData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper calls the native delete; either way the pointer ends at 0, so later
   * calls are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChartsModuleJNI.delete_MSStockYearlyEarningHistoryData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSStockYearlyEarningHistoryData() {
    this(ChartsModuleJNI.new_MSStockYearlyEarningHistoryData(), true);
  }

  public void setYear(int v) {
    ChartsModuleJNI.MSStockYearlyEarningHistoryData_setYear(swigCPtr, this, v);
  }

  public void setEps(float v) {
    ChartsModuleJNI.MSStockYearlyEarningHistoryData_setEps(swigCPtr, this, v);
  }

  public void setPriceHigh(float v) {
    ChartsModuleJNI.MSStockYearlyEarningHistoryData_setPriceHigh(swigCPtr, this, v);
  }

  public void setPriceLow(float v) {
    ChartsModuleJNI.MSStockYearlyEarningHistoryData_setPriceLow(swigCPtr, this, v);
  }

  public void setEpsNonRecurringFlag(boolean v) {
    ChartsModuleJNI.MSStockYearlyEarningHistoryData_setEpsNonRecurringFlag(swigCPtr, this, v);
  }

}
