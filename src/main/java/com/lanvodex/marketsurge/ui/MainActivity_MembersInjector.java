/*
 * Injects the LoginClient into MainActivity by writing the activity's field directly.
 * injectMembers fetches a LoginClient from the provider on every call. The static
 * injectLoginClient lets callers set a client they already hold without a provider.
 */
package com.lanvodex.marketsurge.ui;

import com.lanvodex.marketsurge.config.oneid.LoginClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LoginClient> loginClientProvider;

  public MainActivity_MembersInjector(Provider<LoginClient> loginClientProvider) {
    this.loginClientProvider = loginClientProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<LoginClient> loginClientProvider) {
    return new MainActivity_MembersInjector(loginClientProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectLoginClient(instance, loginClientProvider.get());
  }

  public static void injectLoginClient(MainActivity instance, LoginClient loginClient) {
    // A direct field write, so loginClient must stay non-private and accessible from this package.
    instance.loginClient = loginClient;
  }
}
