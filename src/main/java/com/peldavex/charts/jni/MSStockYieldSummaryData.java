/*
 * Wraps a native yield summary: book value, inventory turnover, up/down volume ratio and yield as
 * floats, plus ex-dividend and new-CEO dates as longs. MSStockFundamentalsData.setYieldSummary
 * passes it on by address. It should not be deleted before that call, since delete turns its
 * address into 0.
 */
package com.peldavex.charts.jni;

public class MSStockYieldSummaryData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * Adopts an existing native pointer; when cMemoryOwn is false, delete leaves the native object
   * alone.
   */
  protected MSStockYieldSummaryData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSStockYieldSummaryData obj) {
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
        ChartsModuleJNI.delete_MSStockYieldSummaryData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSStockYieldSummaryData() {
    this(ChartsModuleJNI.new_MSStockYieldSummaryData(), true);
  }

  public void setBookValue(float v) {
    ChartsModuleJNI.MSStockYieldSummaryData_setBookValue(swigCPtr, this, v);
  }

  public void setInventoryTurnOver(float v) {
    ChartsModuleJNI.MSStockYieldSummaryData_setInventoryTurnOver(swigCPtr, this, v);
  }

  public void setUpDownVolRatio(float v) {
    ChartsModuleJNI.MSStockYieldSummaryData_setUpDownVolRatio(swigCPtr, this, v);
  }

  public void setYield(float v) {
    ChartsModuleJNI.MSStockYieldSummaryData_setYield(swigCPtr, this, v);
  }

  public void setExDivDate(long v) {
    ChartsModuleJNI.MSStockYieldSummaryData_setExDivDate(swigCPtr, this, v);
  }

  public void setNewCEODate(long v) {
    ChartsModuleJNI.MSStockYieldSummaryData_setNewCEODate(swigCPtr, this, v);
  }

}
