/*
 * Wraps a native growth summary for one stock. Its fields are alpha, beta, cash flow, debt, EPS
 * growth, ownership by banks, funds and management, a five-year P/E range, the P/E ratio, R&D
 * share and ROE as floats. Earnings stability is an int and a relative P/E label is a string. The
 * public constructor allocates and owns the native object, each setter writes a single field, and
 * delete or finalize frees it once.
 */
package com.peldavex.charts.jni;

public class MSStockGrowthSummaryData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSStockGrowthSummaryData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSStockGrowthSummaryData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Zeroing swigCPtr after the native delete makes any repeat call a no-op. That covers finalize
   * running after an explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChartsModuleJNI.delete_MSStockGrowthSummaryData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSStockGrowthSummaryData() {
    this(ChartsModuleJNI.new_MSStockGrowthSummaryData(), true);
  }

  public void setAlpha(float v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setAlpha(swigCPtr, this, v);
  }

  public void setBeta(float v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setBeta(swigCPtr, this, v);
  }

  public void setCashFlow(float v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setCashFlow(swigCPtr, this, v);
  }

  public void setDebtPercent(float v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setDebtPercent(swigCPtr, this, v);
  }

  public void setEpsGrowthRate(float v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setEpsGrowthRate(swigCPtr, this, v);
  }

  public void setBanksOwnershipPercent(float v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setBanksOwnershipPercent(swigCPtr, this, v);
  }

  public void setFundsOwnershipPercent(float v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setFundsOwnershipPercent(swigCPtr, this, v);
  }

  public void setMgmtOwnershipPercent(float v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setMgmtOwnershipPercent(swigCPtr, this, v);
  }

  public void setPe5YearHigh(float v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setPe5YearHigh(swigCPtr, this, v);
  }

  public void setPe5YearLow(float v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setPe5YearLow(swigCPtr, this, v);
  }

  public void setPeRatio(float v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setPeRatio(swigCPtr, this, v);
  }

  public void setRndPercent(float v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setRndPercent(swigCPtr, this, v);
  }

  public void setRoe(float v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setRoe(swigCPtr, this, v);
  }

  /**
   * This is the only integer field here; a fractional value must be rounded or truncated by the
   * caller before it is passed.
   */
  public void setEarningsStability(int v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setEarningsStability(swigCPtr, this, v);
  }

  /**
   * This is the only text field. The String is handed over in the call, and this wrapper keeps no
   * Java copy of it.
   */
  public void setRelativePeLabel(String v) {
    ChartsModuleJNI.MSStockGrowthSummaryData_setRelativePeLabel(swigCPtr, this, v);
  }

}
