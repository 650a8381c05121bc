/*
 * Describes one annotation for native code. Each setter forwards a single field in one
 * ChartsModuleJNI call: dates go as long, prices and offsets as float, and enum fields as their
 * numeric swigValue. On the Java side, only the native address and the ownership flag are kept.
 */
package com.peldavex.charts.jni;

public class MSAnnotationEntryData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSAnnotationEntryData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSAnnotationEntryData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before the native delete. A later call, such as finalize after an
      // explicit delete, then finds nothing to free.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChartsModuleJNI.delete_MSAnnotationEntryData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a fresh native entry and takes ownership of it, so delete or finalize frees it.
   */
  public MSAnnotationEntryData() {
    this(ChartsModuleJNI.new_MSAnnotationEntryData(), true);
  }

  public void setAnnotationID(int v) {
    // this is passed next to swigCPtr so the wrapper cannot be finalized while the native call
    // runs.
    ChartsModuleJNI.MSAnnotationEntryData_setAnnotationID(swigCPtr, this, v);
  }

  public void setCollectionID(int v) {
    ChartsModuleJNI.MSAnnotationEntryData_setCollectionID(swigCPtr, this, v);
  }

  public void setGraphType(int v) {
    ChartsModuleJNI.MSAnnotationEntryData_setGraphType(swigCPtr, this, v);
  }

  public void setFlags(int v) {
    ChartsModuleJNI.MSAnnotationEntryData_setFlags(swigCPtr, this, v);
  }

  public void setPenColor(int v) {
    ChartsModuleJNI.MSAnnotationEntryData_setPenColor(swigCPtr, this, v);
  }

  public void setPenSize(int v) {
    ChartsModuleJNI.MSAnnotationEntryData_setPenSize(swigCPtr, this, v);
  }

  public void setPenStyle(int v) {
    ChartsModuleJNI.MSAnnotationEntryData_setPenStyle(swigCPtr, this, v);
  }

  public void setBeginDate(long v) {
    ChartsModuleJNI.MSAnnotationEntryData_setBeginDate(swigCPtr, this, v);
  }

  public void setEndDate(long v) {
    ChartsModuleJNI.MSAnnotationEntryData_setEndDate(swigCPtr, this, v);
  }

  public void setDateCreated(long v) {
    ChartsModuleJNI.MSAnnotationEntryData_setDateCreated(swigCPtr, this, v);
  }

  public void setDateUpdated(long v) {
    ChartsModuleJNI.MSAnnotationEntryData_setDateUpdated(swigCPtr, this, v);
  }

  public void setDatePriceValidFor(long v) {
    ChartsModuleJNI.MSAnnotationEntryData_setDatePriceValidFor(swigCPtr, this, v);
  }

  public void setRecordDate(long v) {
    ChartsModuleJNI.MSAnnotationEntryData_setRecordDate(swigCPtr, this, v);
  }

  public void setBeginPrice(float v) {
    ChartsModuleJNI.MSAnnotationEntryData_setBeginPrice(swigCPtr, this, v);
  }

  public void setEndPrice(float v) {
    ChartsModuleJNI.MSAnnotationEntryData_setEndPrice(swigCPtr, this, v);
  }

  public void setOffsetX(float v) {
    ChartsModuleJNI.MSAnnotationEntryData_setOffsetX(swigCPtr, this, v);
  }

  public void setOffsetY(float v) {
    ChartsModuleJNI.MSAnnotationEntryData_setOffsetY(swigCPtr, this, v);
  }

  public void setLocationType(MSAnnotationLocationType v) {
    // v.swigValue() runs in Java first. A null location type therefore throws NullPointerException
    // before any native call is made.
    ChartsModuleJNI.MSAnnotationEntryData_setLocationType(swigCPtr, this, v.swigValue());
  }

  public void setNoteText(String v) {
    ChartsModuleJNI.MSAnnotationEntryData_setNoteText(swigCPtr, this, v);
  }

  public void setNoteType(MSAnnotationType v) {
    // This uses the same conversion as setLocationType: the enum's numeric value is sent, and null
    // fails before reaching native code.
    ChartsModuleJNI.MSAnnotationEntryData_setNoteType(swigCPtr, this, v.swigValue());
  }

}
