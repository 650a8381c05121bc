/*
 * Describes one earnings event: a date as long, due days, an estimated flag and a percent change,
 * each sent to native code by its own setter. MSEarningsData takes these events for history, EPS
 * info and the next event.
 */
package com.peldavex.charts.jni;

public class MSEarningsEvent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSEarningsEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSEarningsEvent obj) {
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
        ChartsModuleJNI.delete_MSEarningsEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSEarningsEvent() {
    // Owned by this wrapper, so delete or finalize frees the native event.
    this(ChartsModuleJNI.new_MSEarningsEvent(), true);
  }

  public void setDateTime(long v) {
    ChartsModuleJNI.MSEarningsEvent_setDateTime(swigCPtr, this, v);
  }

  public void setDueDays(int v) {
    ChartsModuleJNI.MSEarningsEvent_setDueDays(swigCPtr, this, v);
  }

  public void setEstimated(boolean v) {
    ChartsModuleJNI.MSEarningsEvent_setEstimated(swigCPtr, this, v);
  }

  public void setPercentChange(float v) {
    ChartsModuleJNI.MSEarningsEvent_setPercentChange(swigCPtr, this, v);
  }

}
