/*
 * Wraps a native volume-ratio object by its pointer: the public constructor allocates one and owns
 * it, setSymbol and addVolumeQuotes forward to it, and delete frees it.
 */
package com.peldavex.charts.jni;

import java.util.Map;

public class MSVolumeRatioData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSVolumeRatioData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSVolumeRatioData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer means already released or never attached, so repeated delete or finalize
    // calls do nothing; only an owning wrapper frees native memory.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChartsModuleJNI.delete_MSVolumeRatioData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSVolumeRatioData() {
    this(ChartsModuleJNI.new_MSVolumeRatioData(), true);
  }

  public void setSymbol(String newSymbol) {
    ChartsModuleJNI.MSVolumeRatioData_setSymbol(swigCPtr, this, newSymbol);
  }

  public void addVolumeQuotes(Map<String, Integer> volumeData) {
    ChartsModuleJNI.MSVolumeRatioData_addVolumeQuotes(swigCPtr, this, volumeData);
  }

}
