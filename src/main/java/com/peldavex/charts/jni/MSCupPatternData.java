/*
 * Extends the common pattern with cup-end and handle dates. Inherited setters go through the
 * upcast base address, and the three setters here go through the derived address.
 */
package com.peldavex.charts.jni;

public class MSCupPatternData extends MSBasePatternData {
  private transient long swigCPtr;

  protected MSCupPatternData(long cPtr, boolean cMemoryOwn) {
    super(ChartsModuleJNI.MSCupPatternData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSCupPatternData obj) {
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
        // Frees the derived native object and clears the shared flag. super.delete below then
        // leaves the base address unfreed and only zeroes it.
        ChartsModuleJNI.delete_MSCupPatternData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public MSCupPatternData() {
    this(ChartsModuleJNI.new_MSCupPatternData(), true);
  }

  public void setCupEndDt(long v) {
    ChartsModuleJNI.MSCupPatternData_setCupEndDt(swigCPtr, this, v);
  }

  public void setHandleStartDt(long v) {
    ChartsModuleJNI.MSCupPatternData_setHandleStartDt(swigCPtr, this, v);
  }

  public void setHandleBottomDt(long v) {
    ChartsModuleJNI.MSCupPatternData_setHandleBottomDt(swigCPtr, this, v);
  }

}
