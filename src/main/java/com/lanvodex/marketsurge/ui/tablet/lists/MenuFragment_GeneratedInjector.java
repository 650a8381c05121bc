/*
 * One hook through which a Dagger component injects a MenuFragment's dependencies.
 */
package com.lanvodex.marketsurge.ui.tablet.lists;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
