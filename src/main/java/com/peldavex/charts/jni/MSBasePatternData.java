/*
 * Carries the fields common to every chart pattern, and is also passed unchanged for
 * consolidations, flats and IPO bases. Each setter forwards one value to native code, with enums
 * sent as their swigValue numbers. addInfos attaches one key and one text value per call.
 */
package com.peldavex.charts.jni;

public class MSBasePatternData {
  private transient long swigCPtr;
  /**
   * Declared protected rather than private so that subclass delete methods clear this same flag.
   * This keeps one native object from being freed by both the subclass and this class.
   */
  protected transient boolean swigCMemOwn;

  protected MSBasePatternData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSBasePatternData obj) {
    // This method is static and reads this class's field. A subclass passed here therefore yields
    // the upcast base address, not the subclass address.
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
        ChartsModuleJNI.delete_MSBasePatternData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSBasePatternData() {
    this(ChartsModuleJNI.new_MSBasePatternData(), true);
  }

  public void setPatternType(MSPatternType v) {
    ChartsModuleJNI.MSBasePatternData_setPatternType(swigCPtr, this, v.swigValue());
  }

  public void setBaseStartDt(long v) {
    ChartsModuleJNI.MSBasePatternData_setBaseStartDt(swigCPtr, this, v);
  }

  public void setBaseEndDt(long v) {
    ChartsModuleJNI.MSBasePatternData_setBaseEndDt(swigCPtr, this, v);
  }

  public void setBaseBottomDt(long v) {
    ChartsModuleJNI.MSBasePatternData_setBaseBottomDt(swigCPtr, this, v);
  }

  public void setLeftSideHighDt(long v) {
    ChartsModuleJNI.MSBasePatternData_setLeftSideHighDt(swigCPtr, this, v);
  }

  public void setPivotDt(long v) {
    ChartsModuleJNI.MSBasePatternData_setPivotDt(swigCPtr, this, v);
  }

  public void setPivotPriceDt(long v) {
    ChartsModuleJNI.MSBasePatternData_setPivotPriceDt(swigCPtr, this, v);
  }

  public void setBaseLength(int v) {
    ChartsModuleJNI.MSBasePatternData_setBaseLength(swigCPtr, this, v);
  }

  public void setBaseStage(String v) {
    ChartsModuleJNI.MSBasePatternData_setBaseStage(swigCPtr, this, v);
  }

  public void setBaseStatus(MSPatternStatusType v) {
    ChartsModuleJNI.MSBasePatternData_setBaseStatus(swigCPtr, this, v.swigValue());
  }

  public void addInfos(MSPatternInfoKey key, String value) {
    // A null key throws in Java before the native call.
    ChartsModuleJNI.MSBasePatternData_addInfos(swigCPtr, this, key.swigValue(), value);
  }

}
