/*
 * Holds a fund count and a reported date, each sent by a single native call. The date is passed as
 * a string, unlike the long dates in the other data wrappers.
 */
package com.peldavex.charts.jni;

public class MSFundHoldingsData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSFundHoldingsData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSFundHoldingsData obj) {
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
        ChartsModuleJNI.delete_MSFundHoldingsData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSFundHoldingsData() {
    // Creates a new native object and owns it, so delete or finalize frees it.
    this(ChartsModuleJNI.new_MSFundHoldingsData(), true);
  }

  public void setNumFunds(int v) {
    ChartsModuleJNI.MSFundHoldingsData_setNumFunds(swigCPtr, this, v);
  }

  public void setReportedDate(String v) {
    ChartsModuleJNI.MSFundHoldingsData_setReportedDate(swigCPtr, this, v);
  }

}
