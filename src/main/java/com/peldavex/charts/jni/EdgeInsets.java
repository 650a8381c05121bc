/*
 * Wraps the address of a native edge-insets value. delete frees it at most once, and only while
 * swigCMemOwn is set, then zeroes the address. finalize calls delete for wrappers that nobody
 * deleted.
 */
package com.peldavex.charts.jni;

public class EdgeInsets {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected EdgeInsets(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EdgeInsets obj) {
    // A null wrapper maps to address 0.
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
        ChartsModuleJNI.delete_EdgeInsets(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returned by value, so the new wrapper owns its copy.
   */
  public static EdgeInsets MakeTLBR(float top, float left, float bottom, float right) {
    return new EdgeInsets(ChartsModuleJNI.EdgeInsets_MakeTLBR(top, left, bottom, right), true);
  }

}
