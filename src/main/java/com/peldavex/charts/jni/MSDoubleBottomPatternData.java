/*
 * Adds the two bottom dates and the middle peak date to the common pattern fields. The class keeps
 * the derived native address for its own setters, while the base class holds the upcast address.
 * Both rely on the base class's single ownership flag.
 */
package com.peldavex.charts.jni;

public class MSDoubleBottomPatternData extends MSBasePatternData {
  private transient long swigCPtr;

  protected MSDoubleBottomPatternData(long cPtr, boolean cMemoryOwn) {
    // super must run before swigCPtr is set, so the upcast address comes from the constructor
    // argument rather than from the field.
    super(ChartsModuleJNI.MSDoubleBottomPatternData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSDoubleBottomPatternData obj) {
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
        ChartsModuleJNI.delete_MSDoubleBottomPatternData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public MSDoubleBottomPatternData() {
    this(ChartsModuleJNI.new_MSDoubleBottomPatternData(), true);
  }

  public void setFirstBottomDt(long v) {
    ChartsModuleJNI.MSDoubleBottomPatternData_setFirstBottomDt(swigCPtr, this, v);
  }

  public void setMiddlePeakDt(long v) {
    ChartsModuleJNI.MSDoubleBottomPatternData_setMiddlePeakDt(swigCPtr, this, v);
  }

  public void setSecondBottomDt(long v) {
    ChartsModuleJNI.MSDoubleBottomPatternData_setSecondBottomDt(swigCPtr, this, v);
  }

}
