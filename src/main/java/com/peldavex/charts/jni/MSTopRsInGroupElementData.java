/*
 * Wraps one native entry of a top-RS-in-group list: an instrument id, RS and EPS ratings as ints,
 * and a symbol and name as strings. An entry is handed to
 * MSStockFundamentalsData.addTopRsInGroupElements by address, which is 0 once delete has run.
 */
package com.peldavex.charts.jni;

public class MSTopRsInGroupElementData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSTopRsInGroupElementData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSTopRsInGroupElementData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * A wrapper that does not own the object drops its pointer without freeing the native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChartsModuleJNI.delete_MSTopRsInGroupElementData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSTopRsInGroupElementData() {
    this(ChartsModuleJNI.new_MSTopRsInGroupElementData(), true);
  }

  public void setInstrumentId(int v) {
    ChartsModuleJNI.MSTopRsInGroupElementData_setInstrumentId(swigCPtr, this, v);
  }

  public void setRsRating(int v) {
    ChartsModuleJNI.MSTopRsInGroupElementData_setRsRating(swigCPtr, this, v);
  }

  public void setEpsRating(int v) {
    ChartsModuleJNI.MSTopRsInGroupElementData_setEpsRating(swigCPtr, this, v);
  }

  public void setSymbol(String v) {
    ChartsModuleJNI.MSTopRsInGroupElementData_setSymbol(swigCPtr, this, v);
  }

  public void setName(String v) {
    ChartsModuleJNI.MSTopRsInGroupElementData_setName(swigCPtr, this, v);
  }

}
