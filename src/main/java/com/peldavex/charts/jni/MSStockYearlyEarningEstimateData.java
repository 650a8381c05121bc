/*
 * Wraps a native yearly earnings estimate: the year, the estimated EPS, its percent change and a
 * change indicator. The wrapper keeps only the native pointer and the ownership flag; every value
 * lives in the native object.
 */
package com.peldavex.charts.jni;

public class MSStockYearlyEarningEstimateData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSStockYearlyEarningEstimateData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSStockYearlyEarningEstimateData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChartsModuleJNI.delete_MSStockYearlyEarningEstimateData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSStockYearlyEarningEstimateData() {
    this(ChartsModuleJNI.new_MSStockYearlyEarningEstimateData(), true);
  }

  public void setYear(int v) {
    ChartsModuleJNI.MSStockYearlyEarningEstimateData_setYear(swigCPtr, this, v);
  }

  public void setEpsEstimate(float v) {
    ChartsModuleJNI.MSStockYearlyEarningEstimateData_setEpsEstimate(swigCPtr, this, v);
  }

  public void setEpsPercentChange(float v) {
    ChartsModuleJNI.MSStockYearlyEarningEstimateData_setEpsPercentChange(swigCPtr, this, v);
  }

  /**
   * The enum is sent as its swigValue integer; a null indicator throws NullPointerException before
   * the native call.
   */
  public void setChangeIndicatorType(MSChangeIndicatorType v) {
    ChartsModuleJNI.MSStockYearlyEarningEstimateData_setChangeIndicatorType(swigCPtr, this, v.swigValue());
  }

}
