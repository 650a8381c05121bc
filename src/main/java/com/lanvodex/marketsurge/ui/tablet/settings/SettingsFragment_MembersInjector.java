/*
 * Fills the loginClient field of a SettingsFragment from a Provider. injectMembers pulls a value
 * from the provider and hands it to the static injectLoginClient, which writes the field directly.
 * Because of that direct write, the field has to stay visible from this package.
 */
package com.lanvodex.marketsurge.ui.tablet.settings;

import com.lanvodex.marketsurge.config.oneid.LoginClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<LoginClient> loginClientProvider;

  public SettingsFragment_MembersInjector(Provider<LoginClient> loginClientProvider) {
    this.loginClientProvider = loginClientProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<LoginClient> loginClientProvider) {
    return new SettingsFragment_MembersInjector(loginClientProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // get() is called on every injection, so whether fragments share one LoginClient depends on
    // how the provider is scoped.
    injectLoginClient(instance, loginClientProvider.get());
  }

  public static void injectLoginClient(SettingsFragment instance, LoginClient loginClient) {
    instance.loginClient = loginClient;
  }
}
