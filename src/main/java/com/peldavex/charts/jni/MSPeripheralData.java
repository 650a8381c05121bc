/*
 * Carries an instrument's summary values to native code. Symbol, name and volume source are
 * strings, identifiers and ratings are int, prices and volumes are float, dates are long, and
 * there are two boolean flags. Instrument type and periodicity are enums sent as their swigValue
 * numbers. MSInstrumentData.setPeripheralData attaches one of these objects to an instrument.
 */
package com.peldavex.charts.jni;

public class MSPeripheralData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSPeripheralData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSPeripheralData obj) {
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
        // The ownership flag is dropped before freeing, so a second delete or a later finalize
        // sees only a zero address.
        ChartsModuleJNI.delete_MSPeripheralData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSPeripheralData() {
    this(ChartsModuleJNI.new_MSPeripheralData(), true);
  }

  public void setSymbol(String v) {
    ChartsModuleJNI.MSPeripheralData_setSymbol(swigCPtr, this, v);
  }

  public void setName(String v) {
    ChartsModuleJNI.MSPeripheralData_setName(swigCPtr, this, v);
  }

  public void setVolumeSource(String v) {
    ChartsModuleJNI.MSPeripheralData_setVolumeSource(swigCPtr, this, v);
  }

  public void setInstrumentId(int v) {
    ChartsModuleJNI.MSPeripheralData_setInstrumentId(swigCPtr, this, v);
  }

  public void setRsRating(int v) {
    ChartsModuleJNI.MSPeripheralData_setRsRating(swigCPtr, this, v);
  }

  public void setInstrumentType(ChartInstrumentType v) {
    // The enum's numeric value is read in Java, so a null type throws NullPointerException before
    // the native call.
    ChartsModuleJNI.MSPeripheralData_setInstrumentType(swigCPtr, this, v.swigValue());
  }

  public void setPeriodicity(ChartPeriodicity v) {
    // Follows the same pattern as setInstrumentType: a null periodicity fails in Java.
    ChartsModuleJNI.MSPeripheralData_setPeriodicity(swigCPtr, this, v.swigValue());
  }

  public void setCurrentPrice(float v) {
    ChartsModuleJNI.MSPeripheralData_setCurrentPrice(swigCPtr, this, v);
  }

  public void setCurrentVolume(float v) {
    ChartsModuleJNI.MSPeripheralData_setCurrentVolume(swigCPtr, this, v);
  }

  public void setPrevPrice(float v) {
    ChartsModuleJNI.MSPeripheralData_setPrevPrice(swigCPtr, this, v);
  }

  public void setPrevVolume(float v) {
    ChartsModuleJNI.MSPeripheralData_setPrevVolume(swigCPtr, this, v);
  }

  public void setWeek52High(float v) {
    ChartsModuleJNI.MSPeripheralData_setWeek52High(swigCPtr, this, v);
  }

  public void setWeek52Low(float v) {
    ChartsModuleJNI.MSPeripheralData_setWeek52Low(swigCPtr, this, v);
  }

  public void setVol50ma(float v) {
    ChartsModuleJNI.MSPeripheralData_setVol50ma(swigCPtr, this, v);
  }

  public void setEpsDueDate(long v) {
    ChartsModuleJNI.MSPeripheralData_setEpsDueDate(swigCPtr, this, v);
  }

  public void setEstimatedEpsDueDate(long v) {
    ChartsModuleJNI.MSPeripheralData_setEstimatedEpsDueDate(swigCPtr, this, v);
  }

  public void setAsOfDate(long v) {
    ChartsModuleJNI.MSPeripheralData_setAsOfDate(swigCPtr, this, v);
  }

  public void setEtf(boolean v) {
    ChartsModuleJNI.MSPeripheralData_setEtf(swigCPtr, this, v);
  }

  public void setFfo(boolean v) {
    ChartsModuleJNI.MSPeripheralData_setFfo(swigCPtr, this, v);
  }

}
