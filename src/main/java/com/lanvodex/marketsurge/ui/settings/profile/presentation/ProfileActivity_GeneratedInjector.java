/*
 * Hilt entry point through which ProfileActivity receives its injected members.
 */
package com.lanvodex.marketsurge.ui.settings.profile.presentation;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
