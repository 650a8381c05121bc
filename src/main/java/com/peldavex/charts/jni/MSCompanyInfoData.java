/*
 * Collects company figures for native code. Market caps are passed as double, share counts as long
 * and short interest as float, and options exchanges are added as one string per call. The wrapper
 * owns the native object made by its public constructor and frees it in delete.
 */
package com.peldavex.charts.jni;

public class MSCompanyInfoData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSCompanyInfoData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSCompanyInfoData obj) {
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
        // Runs at most once: the flag is cleared first, and the address is zeroed afterwards even
        // when this wrapper never owned the memory.
        ChartsModuleJNI.delete_MSCompanyInfoData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSCompanyInfoData() {
    this(ChartsModuleJNI.new_MSCompanyInfoData(), true);
  }

  public void setMktCapPrimary(double v) {
    ChartsModuleJNI.MSCompanyInfoData_setMktCapPrimary(swigCPtr, this, v);
  }

  public void setMktCapSecondary(double v) {
    ChartsModuleJNI.MSCompanyInfoData_setMktCapSecondary(swigCPtr, this, v);
  }

  public void setSharesInFloat(long v) {
    // The long parameter lets counts above the int limit of about 2.1 billion reach the native
    // call without truncation in Java.
    ChartsModuleJNI.MSCompanyInfoData_setSharesInFloat(swigCPtr, this, v);
  }

  public void setSharesOutstandingPrimary(long v) {
    ChartsModuleJNI.MSCompanyInfoData_setSharesOutstandingPrimary(swigCPtr, this, v);
  }

  public void setSharesOutstandingSecondary(long v) {
    ChartsModuleJNI.MSCompanyInfoData_setSharesOutstandingSecondary(swigCPtr, this, v);
  }

  public void setShortInterestDays(float v) {
    ChartsModuleJNI.MSCompanyInfoData_setShortInterestDays(swigCPtr, this, v);
  }

  public void setShortInterestRatio(float v) {
    ChartsModuleJNI.MSCompanyInfoData_setShortInterestRatio(swigCPtr, this, v);
  }

  public void addOptionsExchange(String exchange) {
    ChartsModuleJNI.MSCompanyInfoData_addOptionsExchange(swigCPtr, this, exchange);
  }

}
