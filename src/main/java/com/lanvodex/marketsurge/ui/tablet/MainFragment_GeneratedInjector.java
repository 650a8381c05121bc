/*
 * Declares one injection method taking a MainFragment; implementers decide what gets injected.
 */
package com.lanvodex.marketsurge.ui.tablet;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
