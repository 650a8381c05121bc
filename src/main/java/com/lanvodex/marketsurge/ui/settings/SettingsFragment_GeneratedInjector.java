/*
 * Declares the one method that injects a SettingsFragment's dependencies.
 */
package com.lanvodex.marketsurge.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
