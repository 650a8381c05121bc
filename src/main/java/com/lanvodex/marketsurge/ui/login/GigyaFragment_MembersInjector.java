/*
 * Fills the fragment's injected LoginClient field. injectMembers draws one client from the
 * provider per call. It hands that client to injectLoginClient, which assigns the field directly,
 * since the field is package-visible and not private.
 */
package com.lanvodex.marketsurge.ui.login;

import com.lanvodex.marketsurge.config.oneid.LoginClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GigyaFragment_MembersInjector implements MembersInjector<GigyaFragment> {
  private final Provider<LoginClient> loginClientProvider;

  public GigyaFragment_MembersInjector(Provider<LoginClient> loginClientProvider) {
    this.loginClientProvider = loginClientProvider;
  }

  public static MembersInjector<GigyaFragment> create(Provider<LoginClient> loginClientProvider) {
    return new GigyaFragment_MembersInjector(loginClientProvider);
  }

  @Override
  public void injectMembers(GigyaFragment instance) {
    // Each call fetches a client from the provider, so scoping decides whether fragments share one
    // instance.
    injectLoginClient(instance, loginClientProvider.get());
  }

  public static void injectLoginClient(GigyaFragment instance, LoginClient loginClient) {
    instance.loginClient = loginClient;
  }
}
