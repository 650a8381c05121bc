/*
 * Wraps a native track tool configuration holding how many top bubbles to include and a pattern
 * bubble position. The public constructor allocates and owns it, and delete or finalize releases
 * it once.
 */
package com.peldavex.charts.jni;

public class TrackToolConfig {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected TrackToolConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrackToolConfig obj) {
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
        ChartsModuleJNI.delete_TrackToolConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrackToolConfig() {
    this(ChartsModuleJNI.new_TrackToolConfig(), true);
  }

  public void setIncludedTopBubblesCount(int v) {
    ChartsModuleJNI.TrackToolConfig_setIncludedTopBubblesCount(swigCPtr, this, v);
  }

  /**
   * The position is sent as its swigValue integer; a null position throws NullPointerException
   * before the native call.
   */
  public void setPatternBubblePosition(PatternBubblePosition v) {
    ChartsModuleJNI.TrackToolConfig_setPatternBubblePosition(swigCPtr, this, v.swigValue());
  }

}
