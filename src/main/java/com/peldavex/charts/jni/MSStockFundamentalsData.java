/*
 * Wraps a native fundamentals object that groups other wrappers. The set methods attach company
 * info, a company summary, and growth, ratings and yield summaries. The add methods each pass one
 * fund-holding, quarterly, top-RS, yearly estimate or yearly history record, and two flags mark
 * ETF and REIT. Before each call, an object argument is turned into its native address by its own
 * type's getCPtr. There is only the protected constructor, so code outside the package or a
 * subclass cannot create one with new.
 */
package com.peldavex.charts.jni;

public class MSStockFundamentalsData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * Takes an existing native pointer; cMemoryOwn decides whether delete frees it.
   */
  protected MSStockFundamentalsData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSStockFundamentalsData obj) {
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
        ChartsModuleJNI.delete_MSStockFundamentalsData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null data argument reaches the native side as address 0, because getCPtr maps null to 0. The
   * same holds for every object-taking method below.
   */
  public void setCompanyInfo(MSCompanyInfoData data) {
    ChartsModuleJNI.MSStockFundamentalsData_setCompanyInfo(swigCPtr, this, MSCompanyInfoData.getCPtr(data), data);
  }

  public void setCompanySummary(MSCompanySummaryData data) {
    ChartsModuleJNI.MSStockFundamentalsData_setCompanySummary(swigCPtr, this, MSCompanySummaryData.getCPtr(data), data);
  }

  public void setGrowthSummary(MSStockGrowthSummaryData data) {
    ChartsModuleJNI.MSStockFundamentalsData_setGrowthSummary(swigCPtr, this, MSStockGrowthSummaryData.getCPtr(data), data);
  }

  public void setRatingsSummary(MSStockRatingsSummaryData data) {
    ChartsModuleJNI.MSStockFundamentalsData_setRatingsSummary(swigCPtr, this, MSStockRatingsSummaryData.getCPtr(data), data);
  }

  public void setYieldSummary(MSStockYieldSummaryData data) {
    ChartsModuleJNI.MSStockFundamentalsData_setYieldSummary(swigCPtr, this, MSStockYieldSummaryData.getCPtr(data), data);
  }

  public void setEtf(boolean v) {
    ChartsModuleJNI.MSStockFundamentalsData_setEtf(swigCPtr, this, v);
  }

  public void setReit(boolean v) {
    ChartsModuleJNI.MSStockFundamentalsData_setReit(swigCPtr, this, v);
  }

  /**
   * Each add call passes a single record. The record's wrapper is passed with its address, so the
   * wrapper stays reachable for the length of the call.
   */
  public void addFundHoldings(MSFundHoldingsData data) {
    ChartsModuleJNI.MSStockFundamentalsData_addFundHoldings(swigCPtr, this, MSFundHoldingsData.getCPtr(data), data);
  }

  public void addQuarterlySalesAndEarnings(MSQuarterlySalesAndEarningsData data) {
    ChartsModuleJNI.MSStockFundamentalsData_addQuarterlySalesAndEarnings(swigCPtr, this, MSQuarterlySalesAndEarningsData.getCPtr(data), data);
  }

  public void addTopRsInGroupElements(MSTopRsInGroupElementData data) {
    ChartsModuleJNI.MSStockFundamentalsData_addTopRsInGroupElements(swigCPtr, this, MSTopRsInGroupElementData.getCPtr(data), data);
  }

  public void addYearlyEarningsEstimates(MSStockYearlyEarningEstimateData data) {
    ChartsModuleJNI.MSStockFundamentalsData_addYearlyEarningsEstimates(swigCPtr, this, MSStockYearlyEarningEstimateData.getCPtr(data), data);
  }

  public void addYearlyEarningsHistory(MSStockYearlyEarningHistoryData data) {
    ChartsModuleJNI.MSStockFundamentalsData_addYearlyEarningsHistory(swigCPtr, this, MSStockYearlyEarningHistoryData.getCPtr(data), data);
  }

}
