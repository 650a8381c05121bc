/*
 * Adds ascending-base dates to the shared pattern fields. The base constructor stores an upcast
 * address for the inherited setters, and this class keeps the derived address for its own setters.
 */
package com.peldavex.charts.jni;

public class MSAscendingBasePatternData extends MSBasePatternData {
  private transient long swigCPtr;

  protected MSAscendingBasePatternData(long cPtr, boolean cMemoryOwn) {
    // The upcast is computed from the constructor argument because super must run before the field
    // below is set. Both addresses share the base class's single ownership flag.
    super(ChartsModuleJNI.MSAscendingBasePatternData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSAscendingBasePatternData obj) {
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
        ChartsModuleJNI.delete_MSAscendingBasePatternData(swigCPtr);
      }
      swigCPtr = 0;
    }
    // By this point swigCMemOwn is false, so the base delete only zeroes its own address and the
    // native object is freed once.
    super.delete();
  }

  public MSAscendingBasePatternData() {
    this(ChartsModuleJNI.new_MSAscendingBasePatternData(), true);
  }

  public void setFirstBottomDt(long v) {
    ChartsModuleJNI.MSAscendingBasePatternData_setFirstBottomDt(swigCPtr, this, v);
  }

  public void setSecondBottomDt(long v) {
    ChartsModuleJNI.MSAscendingBasePatternData_setSecondBottomDt(swigCPtr, this, v);
  }

  public void setThirdBottomDt(long v) {
    ChartsModuleJNI.MSAscendingBasePatternData_setThirdBottomDt(swigCPtr, this, v);
  }

  public void setSecondAscendingHighDt(long v) {
    ChartsModuleJNI.MSAscendingBasePatternData_setSecondAscendingHighDt(swigCPtr, this, v);
  }

  public void setThirdAscendingHighDt(long v) {
    ChartsModuleJNI.MSAscendingBasePatternData_setThirdAscendingHighDt(swigCPtr, this, v);
  }

}
