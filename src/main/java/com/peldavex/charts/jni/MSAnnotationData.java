/*
 * Wraps a native annotation set. setMsid stores an identifier, and addAnnotations passes entries
 * to the set one per call. Memory created by the public constructor is owned here and freed by
 * delete.
 */
package com.peldavex.charts.jni;

public class MSAnnotationData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSAnnotationData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSAnnotationData obj) {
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
        ChartsModuleJNI.delete_MSAnnotationData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSAnnotationData() {
    this(ChartsModuleJNI.new_MSAnnotationData(), true);
  }

  public void setMsid(int v) {
    ChartsModuleJNI.MSAnnotationData_setMsid(swigCPtr, this, v);
  }

  public void addAnnotations(MSAnnotationEntryData entry) {
    // The entry object is passed along with its address so it stays reachable during the native
    // call. A null entry gives address 0.
    ChartsModuleJNI.MSAnnotationData_addAnnotations(swigCPtr, this, MSAnnotationEntryData.getCPtr(entry), entry);
  }

}
