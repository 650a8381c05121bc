/*
 * Maps the device idioms to native integers, with Unspecified fixed at -1 and the rest counting on
 * from there, and converts integers back with swigToEnum.
 */
package com.peldavex.charts.jni;

public enum UserInterfaceIdiom {
  Unspecified(-1),
  Phone,
  Pad;

  public final int swigValue() {
    return swigValue;
  }

  public static UserInterfaceIdiom swigToEnum(int swigValue) {
    UserInterfaceIdiom[] swigValues = UserInterfaceIdiom.class.getEnumConstants();
    // Unspecified is -1, so positions and values are off by one: 0 finds Unspecified at index 0,
    // fails the value check and falls to the scan, which returns Phone.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (UserInterfaceIdiom swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + UserInterfaceIdiom.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private UserInterfaceIdiom() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private UserInterfaceIdiom(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private UserInterfaceIdiom(UserInterfaceIdiom swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
