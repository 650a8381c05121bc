/*
 * Wraps a native touch record holding an ID, a phase and x/y float coordinates, each read and
 * written through its own native getter or setter on the wrapped pointer. The public constructor
 * allocates and owns a new record; delete, also run from finalize, frees it once and zeroes the
 * pointer. Phase values cross the boundary as ints, converted with swigValue and swigToEnum.
 */
package com.peldavex.charts.jni;

public class Touch {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Touch(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives native calls the raw pointer, with 0 standing for a null wrapper.
   */
  protected static long getCPtr(Touch obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Wrappers that do not own the record only drop the pointer, leaving the native memory to
      // its owner.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChartsModuleJNI.delete_Touch(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public enum Phase {
    Began,
    Moved,
    Stationary,
    Ended,
    Cancelled;

    public final int swigValue() {
      return swigValue;
    }

    public static Phase swigToEnum(int swigValue) {
      Phase[] swigValues = Phase.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Phase swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Phase.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Phase() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Phase(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Phase(Phase swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  public void setTouchID(int value) {
    // The wrapper is passed along with its pointer, which keeps it reachable, and so not
    // finalized, during the native call.
    ChartsModuleJNI.Touch_touchID_set(swigCPtr, this, value);
  }

  public int getTouchID() {
    return ChartsModuleJNI.Touch_touchID_get(swigCPtr, this);
  }

  public void setPhase(Touch.Phase value) {
    ChartsModuleJNI.Touch_phase_set(swigCPtr, this, value.swigValue());
  }

  public Touch.Phase getPhase() {
    // Phase numbers run 0 (Began) to 4 (Cancelled); a native value outside that range makes
    // swigToEnum throw.
    return Touch.Phase.swigToEnum(ChartsModuleJNI.Touch_phase_get(swigCPtr, this));
  }

  public void setX(float value) {
    ChartsModuleJNI.Touch_x_set(swigCPtr, this, value);
  }

  public float getX() {
    return ChartsModuleJNI.Touch_x_get(swigCPtr, this);
  }

  public void setY(float value) {
    ChartsModuleJNI.Touch_y_set(swigCPtr, this, value);
  }

  public float getY() {
    return ChartsModuleJNI.Touch_y_get(swigCPtr, this);
  }

  public Touch() {
    this(ChartsModuleJNI.new_Touch(), true);
  }

}
