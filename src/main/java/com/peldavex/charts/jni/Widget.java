package com.peldavex.charts.jni;

/**
 * Base of the native widgets. ChartWidget hands it an upcast pointer that it always owns.
 */
public class Widget {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Widget(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Widget obj) {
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
        ChartsModuleJNI.delete_Widget(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * WidgetContainer forwards each touch of its view here.
   */
  public void handleTouch(Touch touch) {
    ChartsModuleJNI.Widget_handleTouch(swigCPtr, this, Touch.getCPtr(touch), touch);
  }

  /**
   * The closes the widget plots, oldest first; WidgetContainer draws them.
   */
  public float[] closePrices() {
    return ChartsModuleJNI.Widget_closePrices(swigCPtr, this);
  }

}
