/*
 * Wraps one native price record: a date and its date type, high, low, close, volume and a
 * benchmark close. The public constructor creates and owns it, and delete or finalize frees it
 * once. Values go straight through to the native object; the Java side holds only the pointer and
 * the ownership flag.
 */
package com.peldavex.charts.jni;

public class MSPriceData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, the wrapper only refers to the native object, and delete never frees
   * it.
   */
  protected MSPriceData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSPriceData obj) {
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
        ChartsModuleJNI.delete_MSPriceData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSPriceData() {
    this(ChartsModuleJNI.new_MSPriceData(), true);
  }

  public void setPriceDate(long v) {
    ChartsModuleJNI.MSPriceData_setPriceDate(swigCPtr, this, v);
  }

  /**
   * swigValue is called on v directly, so a null date type throws NullPointerException before the
   * native call.
   */
  public void setPriceDateType(ChartPriceDateType v) {
    ChartsModuleJNI.MSPriceData_setPriceDateType(swigCPtr, this, v.swigValue());
  }

  public void setHigh(double v) {
    ChartsModuleJNI.MSPriceData_setHigh(swigCPtr, this, v);
  }

  public void setLow(double v) {
    ChartsModuleJNI.MSPriceData_setLow(swigCPtr, this, v);
  }

  public void setClose(double v) {
    ChartsModuleJNI.MSPriceData_setClose(swigCPtr, this, v);
  }

  public void setVolume(double v) {
    ChartsModuleJNI.MSPriceData_setVolume(swigCPtr, this, v);
  }

  public void setBenchmarkClose(double v) {
    ChartsModuleJNI.MSPriceData_setBenchmarkClose(swigCPtr, this, v);
  }

}
