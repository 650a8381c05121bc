/*
 * Java handle on a native chart settings object. Every getter and setter forwards the stored
 * native pointer to a ChartsModuleJNI call, converting enum arguments to their int codes and
 * converting int results back through swigToEnum. When the wrapper owns its native memory, delete
 * or finalization frees it once and then clears the pointer. The nested IMovingAverageSettings
 * wraps moving-average settings the same way, keyed by MovingAverageID, and dailyMA, weeklyMA and
 * monthlyMA hand out owning wrappers for them.
 */
package com.peldavex.charts.jni;

public class ChartSettings {
  /**
   * Address of the native object; 0 means there is none or it has already been released. Being
   * transient keeps it out of Java serialization.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object. delete clears it before freeing, so the
   * free happens at most once.
   */
  private transient boolean swigCMemOwn;

  protected ChartSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the raw pointer for passing to native calls, mapping a null wrapper to 0.
   */
  protected static long getCPtr(ChartSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Relies on delete being idempotent, so an explicit delete followed by finalization does not
   * free the object twice.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both pass the checks
   * and free the same pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChartsModuleJNI.delete_ChartSettings(swigCPtr);
      }
      // Cleared even for a non-owning wrapper, so the handle is detached either way.
      swigCPtr = 0;
    }
  }

  public ChartSettings(IPreferences pPreferences) {
    // The new native object is owned by this wrapper, so delete or finalization frees it.
    this(ChartsModuleJNI.new_ChartSettings(IPreferences.getCPtr(pPreferences), pPreferences), true);
  }

  public void setUsePeriodSpecificPriceScale(boolean state) {
    ChartsModuleJNI.ChartSettings_setUsePeriodSpecificPriceScale(swigCPtr, this, state);
  }

  public void setShowPatterns(boolean state) {
    ChartsModuleJNI.ChartSettings_setShowPatterns(swigCPtr, this, state);
  }

  public void setShowTightAreaPatterns(boolean state) {
    ChartsModuleJNI.ChartSettings_setShowTightAreaPatterns(swigCPtr, this, state);
  }

  public void setShowKeyPriceRanges(boolean state) {
    ChartsModuleJNI.ChartSettings_setShowKeyPriceRanges(swigCPtr, this, state);
  }

  public void setShowAnnotations(boolean state) {
    ChartsModuleJNI.ChartSettings_setShowAnnotations(swigCPtr, this, state);
  }

  public void setShowEarnings(boolean state) {
    ChartsModuleJNI.ChartSettings_setShowEarnings(swigCPtr, this, state);
  }

  public void setShowEarningsLine(boolean state) {
    ChartsModuleJNI.ChartSettings_setShowEarningsLine(swigCPtr, this, state);
  }

  public void setShowAnts(boolean state) {
    ChartsModuleJNI.ChartSettings_setShowAnts(swigCPtr, this, state);
  }

  public void setShowPriceAlerts(boolean state) {
    ChartsModuleJNI.ChartSettings_setShowPriceAlerts(swigCPtr, this, state);
  }

  public void setBATSClientEnabled(boolean enable) {
    ChartsModuleJNI.ChartSettings_setBATSClientEnabled(swigCPtr, this, enable);
  }

  public void setVolumeScale(ChartScale pChartScale) {
    // A null pChartScale throws NullPointerException here, before any native call is made.
    ChartsModuleJNI.ChartSettings_setVolumeScale(swigCPtr, this, pChartScale.swigValue());
  }

  public void setPriceScale(ChartScale pChartScale) {
    ChartsModuleJNI.ChartSettings_setPriceScale__SWIG_0(swigCPtr, this, pChartScale.swigValue());
  }

  /**
   * Passes both the scale code and the periodicity code to a separate native entry point from the
   * single-argument overload. For example, Logarithmic with CPeriodicityWeekly is sent as 1 and 1.
   */
  public void setPriceScale(ChartScale pChartScale, ChartPeriodicity pPeriodicity) {
    ChartsModuleJNI.ChartSettings_setPriceScale__SWIG_1(swigCPtr, this, pChartScale.swigValue(), pPeriodicity.swigValue());
  }

  public boolean usePeriodSpecificPriceScale() {
    return ChartsModuleJNI.ChartSettings_usePeriodSpecificPriceScale(swigCPtr, this);
  }

  public boolean showPatterns() {
    return ChartsModuleJNI.ChartSettings_showPatterns(swigCPtr, this);
  }

  public boolean showTightAreaPatterns() {
    return ChartsModuleJNI.ChartSettings_showTightAreaPatterns(swigCPtr, this);
  }

  public boolean showKeyPriceRanges() {
    return ChartsModuleJNI.ChartSettings_showKeyPriceRanges(swigCPtr, this);
  }

  public boolean showAnnotations() {
    return ChartsModuleJNI.ChartSettings_showAnnotations(swigCPtr, this);
  }

  public boolean showEarnings() {
    return ChartsModuleJNI.ChartSettings_showEarnings(swigCPtr, this);
  }

  public boolean showEarningsLine() {
    return ChartsModuleJNI.ChartSettings_showEarningsLine(swigCPtr, this);
  }

  public boolean showAnts() {
    return ChartsModuleJNI.ChartSettings_showAnts(swigCPtr, this);
  }

  public boolean showPriceAlerts() {
    return ChartsModuleJNI.ChartSettings_showPriceAlerts(swigCPtr, this);
  }

  public boolean isBATSClientEnabled() {
    return ChartsModuleJNI.ChartSettings_isBATSClientEnabled(swigCPtr, this);
  }

  public ChartScale volumeScale() {
    // The native int is mapped back through ChartScale.swigToEnum, so a code other than 0 or 1
    // raises IllegalArgumentException.
    return ChartScale.swigToEnum(ChartsModuleJNI.ChartSettings_volumeScale(swigCPtr, this));
  }

  public ChartScale priceScale() {
    return ChartScale.swigToEnum(ChartsModuleJNI.ChartSettings_priceScale__SWIG_0(swigCPtr, this));
  }

  public ChartScale priceScale(ChartPeriodicity pPeriodicity) {
    return ChartScale.swigToEnum(ChartsModuleJNI.ChartSettings_priceScale__SWIG_1(swigCPtr, this, pPeriodicity.swigValue()));
  }

  /**
   * Moving-average settings addressed by MovingAverageID. Each accessor passes the ID's int code
   * to native code along with the pointer.
   */
  public static class IMovingAverageSettings {
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    protected IMovingAverageSettings(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(IMovingAverageSettings obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Same release rule as the outer class: free the native object once if owned, then clear the
     * pointer.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          ChartsModuleJNI.delete_ChartSettings_IMovingAverageSettings(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public boolean isEnabled(MovingAverageID pAverageID) {
      return ChartsModuleJNI.ChartSettings_IMovingAverageSettings_isEnabled(swigCPtr, this, pAverageID.swigValue());
    }

    public MovingAverageType type(MovingAverageID pAverageID) {
      return MovingAverageType.swigToEnum(ChartsModuleJNI.ChartSettings_IMovingAverageSettings_type(swigCPtr, this, pAverageID.swigValue()));
    }

    /**
     * Returned as a Java long, with no range check on this side.
     */
    public long windowLength(MovingAverageID pAverageID) {
      return ChartsModuleJNI.ChartSettings_IMovingAverageSettings_windowLength(swigCPtr, this, pAverageID.swigValue());
    }

    public void setEnabled(MovingAverageID pAverageID, boolean state) {
      ChartsModuleJNI.ChartSettings_IMovingAverageSettings_setEnabled(swigCPtr, this, pAverageID.swigValue(), state);
    }

    public void setType(MovingAverageID pAverageID, MovingAverageType pAverageType) {
      ChartsModuleJNI.ChartSettings_IMovingAverageSettings_setType(swigCPtr, this, pAverageID.swigValue(), pAverageType.swigValue());
    }

    public void setWindowLength(MovingAverageID pAverageID, long pAverageWindowLength) {
      ChartsModuleJNI.ChartSettings_IMovingAverageSettings_setWindowLength(swigCPtr, this, pAverageID.swigValue(), pAverageWindowLength);
    }

    public void reset() {
      ChartsModuleJNI.ChartSettings_IMovingAverageSettings_reset(swigCPtr, this);
    }

    /**
     * Creates a new native settings object that this wrapper owns.
     */
    public IMovingAverageSettings() {
      this(ChartsModuleJNI.new_ChartSettings_IMovingAverageSettings(), true);
    }

  }

  public IMovingAverageSettings dailyMA() {
    // A zero pointer yields null. Otherwise each call builds a new wrapper that owns the returned
    // pointer, so deleting or finalizing that wrapper frees the native object.
    long cPtr = ChartsModuleJNI.ChartSettings_dailyMA(swigCPtr, this);
    return (cPtr == 0) ? null : new IMovingAverageSettings(cPtr, true);
  }

  public IMovingAverageSettings weeklyMA() {
    long cPtr = ChartsModuleJNI.ChartSettings_weeklyMA(swigCPtr, this);
    // Same null and ownership handling as dailyMA.
    return (cPtr == 0) ? null : new IMovingAverageSettings(cPtr, true);
  }

  public IMovingAverageSettings monthlyMA() {
    long cPtr = ChartsModuleJNI.ChartSettings_monthlyMA(swigCPtr, this);
    return (cPtr == 0) ? null : new IMovingAverageSettings(cPtr, true);
  }

}
