/*
 * Declares the one method through which the dependency graph injects a SettingsFragment.
 */
package com.lanvodex.marketsurge.ui.tablet.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
