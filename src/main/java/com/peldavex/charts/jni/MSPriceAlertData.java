/*
 * Wraps a native price alert that the public constructor allocates and owns. The setters store a
 * sub-id, a status and a criteria object built with MSPriceAlertCriteriaData. delete or finalize
 * frees it once.
 */
package com.peldavex.charts.jni;

public class MSPriceAlertData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSPriceAlertData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSPriceAlertData obj) {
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
        ChartsModuleJNI.delete_MSPriceAlertData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSPriceAlertData() {
    this(ChartsModuleJNI.new_MSPriceAlertData(), true);
  }

  public void setAlertSubId(int v) {
    ChartsModuleJNI.MSPriceAlertData_setAlertSubId(swigCPtr, this, v);
  }

  /**
   * Passes the criteria's native address, taken from its getCPtr, together with the criteria
   * wrapper itself. A null criteria is sent as address 0.
   */
  public void setCriteria(MSPriceAlertCriteriaData criteria) {
    ChartsModuleJNI.MSPriceAlertData_setCriteria(swigCPtr, this, MSPriceAlertCriteriaData.getCPtr(criteria), criteria);
  }

  /**
   * A null status throws NullPointerException at swigValue, before the native call.
   */
  public void setStatus(MSAlertStatusType v) {
    ChartsModuleJNI.MSPriceAlertData_setStatus(swigCPtr, this, v.swigValue());
  }

}
