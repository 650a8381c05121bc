/*
 * Wraps a native ratings summary with four ratings given as strings and four given as ints. The
 * strings are accumulation/distribution, SMR, sponsorship and timeliness. The ints are composite,
 * EPS, group RS and quarter-end month. The public constructor allocates and owns the object, each
 * setter writes one field, and delete or finalize releases it once when owned.
 */
package com.peldavex.charts.jni;

public class MSStockRatingsSummaryData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSStockRatingsSummaryData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSStockRatingsSummaryData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete and zeroing the pointer afterwards leave the
   * wrapper inert. A second delete or the finalize call then skips the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChartsModuleJNI.delete_MSStockRatingsSummaryData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSStockRatingsSummaryData() {
    this(ChartsModuleJNI.new_MSStockRatingsSummaryData(), true);
  }

  public void setAccDisRating(String v) {
    ChartsModuleJNI.MSStockRatingsSummaryData_setAccDisRating(swigCPtr, this, v);
  }

  public void setSmrRating(String v) {
    ChartsModuleJNI.MSStockRatingsSummaryData_setSmrRating(swigCPtr, this, v);
  }

  public void setSponsorshipRating(String v) {
    ChartsModuleJNI.MSStockRatingsSummaryData_setSponsorshipRating(swigCPtr, this, v);
  }

  public void setTimelinessRating(String v) {
    ChartsModuleJNI.MSStockRatingsSummaryData_setTimelinessRating(swigCPtr, this, v);
  }

  public void setCompositeRating(int v) {
    ChartsModuleJNI.MSStockRatingsSummaryData_setCompositeRating(swigCPtr, this, v);
  }

  public void setEpsRating(int v) {
    ChartsModuleJNI.MSStockRatingsSummaryData_setEpsRating(swigCPtr, this, v);
  }

  public void setGroupRsRating(int v) {
    ChartsModuleJNI.MSStockRatingsSummaryData_setGroupRsRating(swigCPtr, this, v);
  }

  public void setQuarterEndMonth(int v) {
    ChartsModuleJNI.MSStockRatingsSummaryData_setQuarterEndMonth(swigCPtr, this, v);
  }

}
