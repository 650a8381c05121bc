package com.peldavex.charts.jni;

/**
 * The store a native ChartSettings keeps its values in. It must live as long as that settings
 * object.
 */
public class IPreferences {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IPreferences(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPreferences obj) {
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
        ChartsModuleJNI.delete_IPreferences(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IPreferences() {
    this(ChartsModuleJNI.new_IPreferences(), true);
  }

}
