package com.peldavex.charts.jni;

/**
 * Base of the native builders. ChartWidget.Builder hands it an upcast pointer that it always owns.
 */
public class Internal {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Internal(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Internal obj) {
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
        ChartsModuleJNI.delete_Internal(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
