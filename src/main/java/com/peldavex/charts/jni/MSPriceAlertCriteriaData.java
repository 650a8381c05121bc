/*
 * Wraps a native price-alert criteria object that is reached only through a raw pointer. The
 * public constructor allocates the object and owns it. The setters write two dates, two prices and
 * a periodicity into it, and delete or finalize frees it once if this wrapper owns it. Any setter
 * called after delete passes pointer 0.
 */
package com.peldavex.charts.jni;

public class MSPriceAlertCriteriaData {
  /**
   * Address of the native object; it is set to 0 once delete has run.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSPriceAlertCriteriaData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSPriceAlertCriteriaData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees the native object; a wrapper that does not own it just forgets
   * its pointer. Because swigCPtr is zeroed, a second call does nothing, including the call that
   * finalize makes.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChartsModuleJNI.delete_MSPriceAlertCriteriaData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSPriceAlertCriteriaData() {
    this(ChartsModuleJNI.new_MSPriceAlertCriteriaData(), true);
  }

  public void setOriginalDate1(long v) {
    ChartsModuleJNI.MSPriceAlertCriteriaData_setOriginalDate1(swigCPtr, this, v);
  }

  public void setOriginalDate2(long v) {
    ChartsModuleJNI.MSPriceAlertCriteriaData_setOriginalDate2(swigCPtr, this, v);
  }

  public void setOriginalPrice1(double v) {
    ChartsModuleJNI.MSPriceAlertCriteriaData_setOriginalPrice1(swigCPtr, this, v);
  }

  public void setOriginalPrice2(double v) {
    ChartsModuleJNI.MSPriceAlertCriteriaData_setOriginalPrice2(swigCPtr, this, v);
  }

  /**
   * swigValue turns the enum into the integer the native call takes, so a null v throws
   * NullPointerException before any native call.
   */
  public void setPeriodicity(ChartPeriodicity v) {
    ChartsModuleJNI.MSPriceAlertCriteriaData_setPeriodicity(swigCPtr, this, v.swigValue());
  }

}
