/*
 * Mirrors alert statuses by integer: All 0, Active 1, Triggered 2, Dismissed 3, numbered in
 * declaration order by a counter.
 */
package com.peldavex.charts.jni;

public enum MSAlertStatusType {
  All,
  Active,
  Triggered,
  Dismissed;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Looks up the value by index first, then by a full scan, so any value outside 0 to 3 throws
   * IllegalArgumentException.
   */
  public static MSAlertStatusType swigToEnum(int swigValue) {
    MSAlertStatusType[] swigValues = MSAlertStatusType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MSAlertStatusType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MSAlertStatusType.class + " with value " + swigValue);
  }

  /**
   * The counter starts at 0, the static int default, and each constant takes its value and
   * advances it.
   */
  MSAlertStatusType() {
    this.swigValue = SwigNext.next++;
  }

  MSAlertStatusType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  MSAlertStatusType(MSAlertStatusType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}
