/*
 * One hook through which a Dagger component injects a ListsFragment's dependencies.
 */
package com.lanvodex.marketsurge.ui.tablet.lists;

public interface ListsFragment_GeneratedInjector {
  void injectListsFragment(ListsFragment listsFragment);
}
