/*
 * Assembles earnings data for native code from MSEarningsEvent objects. addHistory takes one event
 * per call, while setEpsInfo and setNextEvent each set a single event. The wrapper owns the object
 * its public constructor creates.
 */
package com.peldavex.charts.jni;

public class MSEarningsData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSEarningsData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSEarningsData obj) {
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
        ChartsModuleJNI.delete_MSEarningsData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSEarningsData() {
    this(ChartsModuleJNI.new_MSEarningsData(), true);
  }

  public void addHistory(MSEarningsEvent event) {
    // Each call passes both the event's address and the event itself. A null event is sent as
    // address 0.
    ChartsModuleJNI.MSEarningsData_addHistory(swigCPtr, this, MSEarningsEvent.getCPtr(event), event);
  }

  public void setEpsInfo(MSEarningsEvent event) {
    ChartsModuleJNI.MSEarningsData_setEpsInfo(swigCPtr, this, MSEarningsEvent.getCPtr(event), event);
  }

  public void setNextEvent(MSEarningsEvent event) {
    ChartsModuleJNI.MSEarningsData_setNextEvent(swigCPtr, this, MSEarningsEvent.getCPtr(event), event);
  }

}
