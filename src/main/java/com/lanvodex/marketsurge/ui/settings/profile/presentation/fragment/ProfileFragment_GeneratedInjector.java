/*
 * Declares one injection method taking a ProfileFragment; implementers decide what gets injected.
 */
package com.lanvodex.marketsurge.ui.settings.profile.presentation.fragment;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
