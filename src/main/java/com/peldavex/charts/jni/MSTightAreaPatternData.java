/*
 * Wraps a native tight-area pattern: start and end dates as longs, a length as an int and a
 * still-forming flag. The public constructor allocates and owns the native object. delete or
 * finalize frees it once, after which every setter passes pointer 0.
 */
package com.peldavex.charts.jni;

public class MSTightAreaPatternData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSTightAreaPatternData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSTightAreaPatternData obj) {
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
        ChartsModuleJNI.delete_MSTightAreaPatternData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSTightAreaPatternData() {
    this(ChartsModuleJNI.new_MSTightAreaPatternData(), true);
  }

  public void setStartDt(long v) {
    ChartsModuleJNI.MSTightAreaPatternData_setStartDt(swigCPtr, this, v);
  }

  public void setEndDt(long v) {
    ChartsModuleJNI.MSTightAreaPatternData_setEndDt(swigCPtr, this, v);
  }

  /**
   * The length is stored independently of the two dates; nothing here checks that it agrees with
   * them.
   */
  public void setLength(int v) {
    ChartsModuleJNI.MSTightAreaPatternData_setLength(swigCPtr, this, v);
  }

  public void setStillForming(boolean v) {
    ChartsModuleJNI.MSTightAreaPatternData_setStillForming(swigCPtr, this, v);
  }

}
