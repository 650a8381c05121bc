/*
 * Collects detected chart patterns into one native object, with a separate add method for each
 * pattern kind. Cups, double bottoms, ascending bases and tight areas use their own wrapper types,
 * while consolidations, flats and IPO bases take MSBasePatternData.
 */
package com.peldavex.charts.jni;

public class MSPatternsData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MSPatternsData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MSPatternsData obj) {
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
        ChartsModuleJNI.delete_MSPatternsData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MSPatternsData() {
    this(ChartsModuleJNI.new_MSPatternsData(), true);
  }

  public void addAscendingBases(MSAscendingBasePatternData pattern) {
    ChartsModuleJNI.MSPatternsData_addAscendingBases(swigCPtr, this, MSAscendingBasePatternData.getCPtr(pattern), pattern);
  }

  public void addConsolidations(MSBasePatternData pattern) {
    // MSBasePatternData.getCPtr reads the base class's field. Any subclass passed here is
    // therefore sent by its upcast base address, not its derived address.
    ChartsModuleJNI.MSPatternsData_addConsolidations(swigCPtr, this, MSBasePatternData.getCPtr(pattern), pattern);
  }

  public void addCups(MSCupPatternData pattern) {
    // This getCPtr returns the derived cup address, not the base address.
    ChartsModuleJNI.MSPatternsData_addCups(swigCPtr, this, MSCupPatternData.getCPtr(pattern), pattern);
  }

  public void addDoubleBottoms(MSDoubleBottomPatternData pattern) {
    ChartsModuleJNI.MSPatternsData_addDoubleBottoms(swigCPtr, this, MSDoubleBottomPatternData.getCPtr(pattern), pattern);
  }

  public void addFlats(MSBasePatternData pattern) {
    ChartsModuleJNI.MSPatternsData_addFlats(swigCPtr, this, MSBasePatternData.getCPtr(pattern), pattern);
  }

  public void addIpoBases(MSBasePatternData pattern) {
    ChartsModuleJNI.MSPatternsData_addIpoBases(swigCPtr, this, MSBasePatternData.getCPtr(pattern), pattern);
  }

  public void addTightAreas(MSTightAreaPatternData pattern) {
    ChartsModuleJNI.MSPatternsData_addTightAreas(swigCPtr, this, MSTightAreaPatternData.getCPtr(pattern), pattern);
  }

}
