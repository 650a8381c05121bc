/*
 * One hook through which a Dagger component injects a MenusFragment's dependencies.
 */
package com.lanvodex.marketsurge.ui.tablet.lists;

public interface MenusFragment_GeneratedInjector {
  void injectMenusFragment(MenusFragment menusFragment);
}
