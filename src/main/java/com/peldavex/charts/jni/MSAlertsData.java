/*
 * Holds a native alerts collection that grows through addPriceAlerts. The wrapper owns the object
 * its public constructor creates and releases it in delete, or in finalize when delete was never
 * called.
 */
package com.peldavex.charts.jni;

public class MSAlertsData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSAlertsData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSAlertsData obj) {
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
        ChartsModuleJNI.delete_MSAlertsData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSAlertsData() {
    this(ChartsModuleJNI.new_MSAlertsData(), true);
  }

  public void addPriceAlerts(MSPriceAlertData alert) {
    // A null alert is passed as address 0.
    ChartsModuleJNI.MSAlertsData_addPriceAlerts(swigCPtr, this, MSPriceAlertData.getCPtr(alert), alert);
  }

}
