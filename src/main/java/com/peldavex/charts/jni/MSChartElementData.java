/*
 * The public constructor creates and owns a native element-data object; events and long values are
 * appended to it before it goes to ChartWidget.setChartElementData.
 */
package com.peldavex.charts.jni;

public class MSChartElementData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSChartElementData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSChartElementData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when it is owned, then zeroes the handle so repeated or finalizer
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChartsModuleJNI.delete_MSChartElementData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSChartElementData() {
    this(ChartsModuleJNI.new_MSChartElementData(), true);
  }

  /**
   * A null event is passed as handle 0 with a null reference.
   */
  public void addEvents(MSEarningsLineEvent event) {
    ChartsModuleJNI.MSChartElementData_addEvents(swigCPtr, this, MSEarningsLineEvent.getCPtr(event), event);
  }

  public void addAntDate(long msDaysSince1980) {
    ChartsModuleJNI.MSChartElementData_addAntDate(swigCPtr, this, msDaysSince1980);
  }

}
