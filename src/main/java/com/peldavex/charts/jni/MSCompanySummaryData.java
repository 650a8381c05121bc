/*
 * Holds descriptive company text for native code: six string fields plus a new-issue date passed
 * as long. Each setter makes one ChartsModuleJNI call with the native address, the wrapper itself
 * and the value, and nothing is cached in Java.
 */
package com.peldavex.charts.jni;

public class MSCompanySummaryData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSCompanySummaryData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    // The public constructor below passes true, so a summary made through it frees its native
    // object on delete. Other callers of this constructor choose ownership themselves.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSCompanySummaryData obj) {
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
        ChartsModuleJNI.delete_MSCompanySummaryData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSCompanySummaryData() {
    this(ChartsModuleJNI.new_MSCompanySummaryData(), true);
  }

  public void setContactPhone(String v) {
    ChartsModuleJNI.MSCompanySummaryData_setContactPhone(swigCPtr, this, v);
  }

  public void setHeadQuarterLocation(String v) {
    ChartsModuleJNI.MSCompanySummaryData_setHeadQuarterLocation(swigCPtr, this, v);
  }

  public void setIndustryGroupName(String v) {
    ChartsModuleJNI.MSCompanySummaryData_setIndustryGroupName(swigCPtr, this, v);
  }

  public void setPrimaryExchangeName(String v) {
    ChartsModuleJNI.MSCompanySummaryData_setPrimaryExchangeName(swigCPtr, this, v);
  }

  public void setShortStoryDesc(String v) {
    ChartsModuleJNI.MSCompanySummaryData_setShortStoryDesc(swigCPtr, this, v);
  }

  public void setUrl(String v) {
    ChartsModuleJNI.MSCompanySummaryData_setUrl(swigCPtr, this, v);
  }

  public void setNewIssueDate(long v) {
    // Unlike the text fields, this date travels as a long value.
    ChartsModuleJNI.MSCompanySummaryData_setNewIssueDate(swigCPtr, this, v);
  }

}
