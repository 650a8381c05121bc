/*
 * Wraps a native chart widget behind a long handle and forwards each setter and getter to a static
 * ChartsModuleJNI method, passing the handle and the wrapper itself. Data objects are handed over
 * by their own handles, and a null one becomes handle 0. A widget comes from the nested Builder: a
 * factory method yields a builder, settings and mode are set on it, and build() wraps the new
 * native widget. Ownership is split with Widget, and delete() releases this class's handle before
 * the base class's.
 */
package com.peldavex.charts.jni;

public class ChartWidget extends Widget {
  /**
   * True only while this wrapper must free the native widget; it is cleared before the native
   * delete, so a second delete() cannot free it again.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Native widget handle; it is 0 after delete(), and from then on every method passes 0 to the
   * native side.
   */
  private transient long swigCPtr;

  /**
   * Widget receives the upcast handle and is always told it owns it, while this class owns its own
   * handle only when cMemoryOwn is true, as it is for widgets from Builder.build().
   */
  protected ChartWidget(long cPtr, boolean cMemoryOwn) {
    super(ChartsModuleJNI.ChartWidget_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ChartWidget obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs at garbage collection; if delete() already ran, the zero handle makes this a no-op for
   * this class.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so a finalizer and an explicit call cannot both pass the non-zero check. The
   * handle is zeroed whether or not it was owned, and super.delete() runs on every call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        ChartsModuleJNI.delete_ChartWidget(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * periodicity must not be null, because swigValue() is read before the native call and would
   * throw NullPointerException.
   */
  public void reset(ChartPeriodicity periodicity) {
    ChartsModuleJNI.ChartWidget_reset(swigCPtr, this, periodicity.swigValue());
  }

  public void setShouldShowRSBlueDot(boolean shouldShow) {
    ChartsModuleJNI.ChartWidget_setShouldShowRSBlueDot(swigCPtr, this, shouldShow);
  }

  /**
   * Passing null sends handle 0 with a null reference, since getCPtr maps null to 0; the other
   * data setters below do the same.
   */
  public void setInstrumentData(MSInstrumentData instrumentData) {
    ChartsModuleJNI.ChartWidget_setInstrumentData(swigCPtr, this, MSInstrumentData.getCPtr(instrumentData), instrumentData);
  }

  public void setPatternsData(MSPatternsData patterns) {
    ChartsModuleJNI.ChartWidget_setPatternsData(swigCPtr, this, MSPatternsData.getCPtr(patterns), patterns);
  }

  public void setAnnotationData(MSAnnotationData annotationData) {
    ChartsModuleJNI.ChartWidget_setAnnotationData(swigCPtr, this, MSAnnotationData.getCPtr(annotationData), annotationData);
  }

  public void setEarningsData(MSEarningsData earningsData) {
    ChartsModuleJNI.ChartWidget_setEarningsData(swigCPtr, this, MSEarningsData.getCPtr(earningsData), earningsData);
  }

  public void setChartElementData(MSChartElementData chartElementData) {
    ChartsModuleJNI.ChartWidget_setChartElementData(swigCPtr, this, MSChartElementData.getCPtr(chartElementData), chartElementData);
  }

  /**
   * Forwards to the native ChartWidget_setVolumeRatioData.
   */
  public void setVolumeRatio(MSVolumeRatioData volumeRatioData) {
    ChartsModuleJNI.ChartWidget_setVolumeRatioData(swigCPtr, this, MSVolumeRatioData.getCPtr(volumeRatioData), volumeRatioData);
  }

  /**
   * Uses the native overload without a year; the overload below adds an int year argument.
   */
  public void setRealtimeData(MSRealtimePriceData realtimePriceData) {
    ChartsModuleJNI.ChartWidget_setRealtimeData__SWIG_0(swigCPtr, this, MSRealtimePriceData.getCPtr(realtimePriceData), realtimePriceData);
  }

  public void setTrackToolInsets(EdgeInsets insets) {
    ChartsModuleJNI.ChartWidget_setTrackToolInsets(swigCPtr, this, EdgeInsets.getCPtr(insets), insets);
  }

  public void setTrackToolConfig(TrackToolConfig config) {
    ChartsModuleJNI.ChartWidget_setTrackToolConfig(swigCPtr, this, TrackToolConfig.getCPtr(config), config);
  }

  public void setAlertsData(MSAlertsData data) {
    ChartsModuleJNI.ChartWidget_setAlertsData(swigCPtr, this, MSAlertsData.getCPtr(data), data);
  }

  public void selectPriceAlert(long alertID) {
    ChartsModuleJNI.ChartWidget_selectPriceAlert(swigCPtr, this, alertID);
  }

  public void setRealtimeData(MSRealtimePriceData realtimePriceData, int year) {
    ChartsModuleJNI.ChartWidget_setRealtimeData__SWIG_1(swigCPtr, this, MSRealtimePriceData.getCPtr(realtimePriceData), realtimePriceData, year);
  }

  /**
   * Same null rule as reset; Off sends 0, Absolute 1 and Relative 2.
   */
  public void setPriceChangeState(ChartWidget.PriceChangeState priceChangeState) {
    ChartsModuleJNI.ChartWidget_setPriceChangeState(swigCPtr, this, priceChangeState.swigValue());
  }

  /**
   * Each getter below returns the double the native widget computes; the Java side holds no cached
   * copy.
   */
  public double priceDollarChangeForChartHeader() {
    return ChartsModuleJNI.ChartWidget_priceDollarChangeForChartHeader(swigCPtr, this);
  }

  public double pricePercentChangeForChartHeader() {
    return ChartsModuleJNI.ChartWidget_pricePercentChangeForChartHeader(swigCPtr, this);
  }

  public double currentVolumeForChartHeader() {
    return ChartsModuleJNI.ChartWidget_currentVolumeForChartHeader(swigCPtr, this);
  }

  public double currentPrice() {
    return ChartsModuleJNI.ChartWidget_currentPrice(swigCPtr, this);
  }

  public double priceDollarChange() {
    return ChartsModuleJNI.ChartWidget_priceDollarChange(swigCPtr, this);
  }

  public double pricePercentChange() {
    return ChartsModuleJNI.ChartWidget_pricePercentChange(swigCPtr, this);
  }

  public double priceDollarChangeByPeriodicity() {
    return ChartsModuleJNI.ChartWidget_priceDollarChangeByPeriodicity(swigCPtr, this);
  }

  public double pricePercentChangeByPeriodicity() {
    return ChartsModuleJNI.ChartWidget_pricePercentChangeByPeriodicity(swigCPtr, this);
  }

  public double dailyPriceDollarChange() {
    return ChartsModuleJNI.ChartWidget_dailyPriceDollarChange(swigCPtr, this);
  }

  public double dailyPricePercentChange() {
    return ChartsModuleJNI.ChartWidget_dailyPricePercentChange(swigCPtr, this);
  }

  public double volumeInThousands() {
    return ChartsModuleJNI.ChartWidget_volumeInThousands(swigCPtr, this);
  }

  public double volumePercentChangeVsAverage() {
    return ChartsModuleJNI.ChartWidget_volumePercentChangeVsAverage(swigCPtr, this);
  }

  public double fiftyDayAverageVolumeIn1000s() {
    return ChartsModuleJNI.ChartWidget_fiftyDayAverageVolumeIn1000s(swigCPtr, this);
  }

  public double percentOffHigh() {
    return ChartsModuleJNI.ChartWidget_percentOffHigh(swigCPtr, this);
  }

  public double volumeRateByPeriodicity() {
    return ChartsModuleJNI.ChartWidget_volumeRateByPeriodicity(swigCPtr, this);
  }

  public double currentPriceByPeriodicity() {
    return ChartsModuleJNI.ChartWidget_currentPriceByPeriodicity(swigCPtr, this);
  }

  public double currentVolumeByPeriodicity() {
    return ChartsModuleJNI.ChartWidget_currentVolumeByPeriodicity(swigCPtr, this);
  }

  /**
   * Constants take values 0, 1, 2 in declaration order from a shared counter, matching their
   * ordinals.
   */
  public enum PriceChangeState {
    Off,
    Absolute,
    Relative;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the value as an array index and checks the match, then scans all constants. If both
     * fail it throws IllegalArgumentException; for example swigToEnum(2) returns Relative, while 3
     * or -1 throws.
     */
    public static PriceChangeState swigToEnum(int swigValue) {
      PriceChangeState[] swigValues = PriceChangeState.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (PriceChangeState swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + PriceChangeState.class + " with value " + swigValue);
    }

    PriceChangeState() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Sets an explicit value, and the next implicitly numbered constant continues from
     * swigValue+1.
     */
    PriceChangeState(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    PriceChangeState(ChartWidget.PriceChangeState swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next;
    }
  }

  /**
   * Numbered Phone 0, Tablet 1, Mini 2, TabletMini 3; swigToEnum resolves them as PriceChangeState
   * does, so 4 throws.
   */
  public enum Mode {
    Phone,
    Tablet,
    Mini,
    TabletMini;

    public final int swigValue() {
      return swigValue;
    }

    public static Mode swigToEnum(int swigValue) {
      Mode[] swigValues = Mode.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Mode swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Mode.class + " with value " + swigValue);
    }

    Mode() {
      this.swigValue = SwigNext.next++;
    }

    Mode(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    Mode(ChartWidget.Mode swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next;
    }
  }

  /**
   * Holds a native builder, with Internal playing the base-class role; it frees its handles in the
   * same order as ChartWidget.delete().
   */
  public static class Builder extends Internal {
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    protected Builder(long cPtr, boolean cMemoryOwn) {
      super(ChartsModuleJNI.ChartWidget_Builder_SWIGSmartPtrUpcast(cPtr), true);
      swigCMemOwnDerived = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ChartWidget.Builder obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          swigCMemOwnDerived = false;
          ChartsModuleJNI.delete_ChartWidget_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    /**
     * A 0 from the native factory gives null; otherwise the builder owns its handle and frees it
     * on delete() or finalization.
     */
    public static ChartWidget.Builder MakeDefault() {
      long cPtr = ChartsModuleJNI.ChartWidget_Builder_MakeDefault();
      return (cPtr == 0) ? null : new ChartWidget.Builder(cPtr, true);
    }

    public static ChartWidget.Builder MakePanaray() {
      long cPtr = ChartsModuleJNI.ChartWidget_Builder_MakePanaray();
      return (cPtr == 0) ? null : new ChartWidget.Builder(cPtr, true);
    }

    public void setSettings(ChartSettings settings) {
      ChartsModuleJNI.ChartWidget_Builder_setSettings(swigCPtr, this, ChartSettings.getCPtr(settings), settings);
    }

    /**
     * mode must not be null, as swigValue() is read first.
     */
    public void setMode(ChartWidget.Mode mode) {
      ChartsModuleJNI.ChartWidget_Builder_setMode(swigCPtr, this, mode.swigValue());
    }

    /**
     * Each call wraps the new handle with ownership, so every returned widget frees its own native
     * object on delete(); a 0 handle gives null.
     */
    public ChartWidget build() {
      long cPtr = ChartsModuleJNI.ChartWidget_Builder_build(swigCPtr, this);
      return (cPtr == 0) ? null : new ChartWidget(cPtr, true);
    }

  }

}
