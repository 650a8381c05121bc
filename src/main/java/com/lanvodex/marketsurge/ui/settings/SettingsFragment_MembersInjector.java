/*
 * A Dagger MembersInjector that fills SettingsFragment's loginClient field. injectMembers asks the
 * stored Provider for a LoginClient on each call and passes it to injectLoginClient, which assigns
 * the field directly. create is a static factory with the same effect as calling the constructor.
 */
package com.lanvodex.marketsurge.ui.settings;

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
    injectLoginClient(instance, loginClientProvider.get());
  }

  public static void injectLoginClient(SettingsFragment instance, LoginClient loginClient) {
    // Direct assignment needs the field to be visible from this class, so loginClient cannot be
    // private.
    instance.loginClient = loginClient;
  }
}
