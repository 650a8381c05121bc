/*
 * Wraps one native real-time price tick: open, high, low, last, trade size and price date. The
 * public constructor allocates and owns the object. Each setter forwards one value along with the
 * wrapper's pointer, and after delete the pointer sent is 0.
 */
package com.peldavex.charts.jni;

public class MSRealtimePriceData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSRealtimePriceData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSRealtimePriceData obj) {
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
        ChartsModuleJNI.delete_MSRealtimePriceData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSRealtimePriceData() {
    this(ChartsModuleJNI.new_MSRealtimePriceData(), true);
  }

  /**
   * The prices here are floats, unlike the double prices of MSPriceData, so a double price has to
   * be cast down before it is passed.
   */
  public void setOpen(float v) {
    ChartsModuleJNI.MSRealtimePriceData_setOpen(swigCPtr, this, v);
  }

  public void setHigh(float v) {
    ChartsModuleJNI.MSRealtimePriceData_setHigh(swigCPtr, this, v);
  }

  public void setLow(float v) {
    ChartsModuleJNI.MSRealtimePriceData_setLow(swigCPtr, this, v);
  }

  public void setLast(float v) {
    ChartsModuleJNI.MSRealtimePriceData_setLast(swigCPtr, this, v);
  }

  public void setTradeSize(int v) {
    ChartsModuleJNI.MSRealtimePriceData_setTradeSize(swigCPtr, this, v);
  }

  public void setPriceDate(long v) {
    ChartsModuleJNI.MSRealtimePriceData_setPriceDate(swigCPtr, this, v);
  }

}
