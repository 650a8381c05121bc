/*
 * Maps orientation values to native integers, -1 for Unspecified, 0 for Portrait and 1 for
 * Landscape, and turns integers back into constants with swigToEnum.
 */
package com.peldavex.charts.jni;

public enum UserInterfaceOrientation {
  Unspecified(-1),
  Portrait,
  Landscape;

  public final int swigValue() {
    return swigValue;
  }

  public static UserInterfaceOrientation swigToEnum(int swigValue) {
    UserInterfaceOrientation[] swigValues = UserInterfaceOrientation.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (UserInterfaceOrientation swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // A value of -1 misses the range check but is found by the scan; anything other than -1, 0 or
    // 1 ends here.
    throw new IllegalArgumentException("No enum " + UserInterfaceOrientation.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private UserInterfaceOrientation() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private UserInterfaceOrientation(int swigValue) {
    this.swigValue = swigValue;
    // Setting the counter to value plus one makes Portrait, the next constant, start at 0 after
    // Unspecified's -1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private UserInterfaceOrientation(UserInterfaceOrientation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
