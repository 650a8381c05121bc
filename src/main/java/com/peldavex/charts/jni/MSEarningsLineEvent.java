/*
 * Holds one native earnings line event whose fields are set one by one, dates as longs and figures
 * as floats. The finished event is handed to MSChartElementData.addEvents.
 */
package com.peldavex.charts.jni;

public class MSEarningsLineEvent {
  private transient long swigCPtr;
  /**
   * Protected, unlike the private flag in MSChartElementData, so package classes and subclasses
   * can change whether delete() frees the native object.
   */
  protected transient boolean swigCMemOwn;

  protected MSEarningsLineEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSEarningsLineEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: it frees the object only when owned and then zeroes the handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChartsModuleJNI.delete_MSEarningsLineEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSEarningsLineEvent() {
    this(ChartsModuleJNI.new_MSEarningsLineEvent(), true);
  }

  public void setEPSReportedDate(long antDate) {
    ChartsModuleJNI.MSEarningsLineEvent_setEPSReportedDate(swigCPtr, this, antDate);
  }

  /**
   * Takes a float, so double values need an explicit cast at the call site; the same holds for the
   * three setters below.
   */
  public void setEPSReportedValue(float v) {
    ChartsModuleJNI.MSEarningsLineEvent_setEPSReportedValue(swigCPtr, this, v);
  }

  public void setEPSPercentChange(float v) {
    ChartsModuleJNI.MSEarningsLineEvent_setEPSPercentChange(swigCPtr, this, v);
  }

  public void setEarningsSurprise(float v) {
    ChartsModuleJNI.MSEarningsLineEvent_setEarningsSurprise(swigCPtr, this, v);
  }

  public void setEarningsSurprisePercent(float v) {
    ChartsModuleJNI.MSEarningsLineEvent_setEarningsSurprisePercent(swigCPtr, this, v);
  }

  public void setFiscalQuarterEndDate(long antDate) {
    ChartsModuleJNI.MSEarningsLineEvent_setFiscalQuarterEndDate(swigCPtr, this, antDate);
  }

}
