package com.lanvodex.marketsurge.utils;

/**
 * Utils.onConfigFragmentManager asks only the first fragment found that implements this.
 */
public interface OnBackPressDependant {
  /**
   * Consume a back press method, allows the fragment to override if in a particular state
   * @return <code>false</code> when unhandled or <code>true</code> if consumed
   */
  boolean onBackPressed();
}
