/*
 * Maps log levels to native integer codes, from ALL at 0 to OFF at 7 in declaration order, and
 * swigToEnum maps codes back.
 */
package com.peldavex.charts.jni;

public enum LogLevel {
  ALL,
  Trace,
  Debug,
  Info,
  Warning,
  Error,
  Fatal,
  OFF;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Code 3 hits index 3 directly and returns Info; 8 or -1 fails both the index check and the
   * scan, so it throws IllegalArgumentException.
   */
  public static LogLevel swigToEnum(int swigValue) {
    LogLevel[] swigValues = LogLevel.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LogLevel swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LogLevel.class + " with value " + swigValue);
  }

  LogLevel() {
    this.swigValue = SwigNext.next++;
  }

  LogLevel(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  LogLevel(LogLevel swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}
