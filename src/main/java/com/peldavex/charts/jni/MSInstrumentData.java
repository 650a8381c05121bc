/*
 * Gathers one instrument's chart input for native code. Price records and quarterly sales and
 * earnings are added one per call, and a single MSPeripheralData is set for the instrument. Each
 * call hands over the child's address along with the child object.
 */
package com.peldavex.charts.jni;

public class MSInstrumentData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSInstrumentData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSInstrumentData obj) {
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
        ChartsModuleJNI.delete_MSInstrumentData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSInstrumentData() {
    this(ChartsModuleJNI.new_MSInstrumentData(), true);
  }

  public void addPrices(MSPriceData price) {
    // getCPtr sends a null child as address 0.
    ChartsModuleJNI.MSInstrumentData_addPrices(swigCPtr, this, MSPriceData.getCPtr(price), price);
  }

  public void addQuarterlySalesAndEarnings(MSQuarterlySalesAndEarningsData data) {
    ChartsModuleJNI.MSInstrumentData_addQuarterlySalesAndEarnings(swigCPtr, this, MSQuarterlySalesAndEarningsData.getCPtr(data), data);
  }

  public void setPeripheralData(MSPeripheralData data) {
    ChartsModuleJNI.MSInstrumentData_setPeripheralData(swigCPtr, this, MSPeripheralData.getCPtr(data), data);
  }

}
