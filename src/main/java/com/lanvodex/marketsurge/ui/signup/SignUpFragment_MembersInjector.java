/*
 * Fills a SignUpFragment's loginClient and loginDelegate fields from two Dagger providers.
 * injectMembers asks each provider for a value, client first, and hands it to a static setter that
 * writes the field directly. Those fields must therefore be reachable from this package. Each
 * static setter can also be called on its own to set just one field.
 */
package com.lanvodex.marketsurge.ui.signup;

import com.lanvodex.marketsurge.config.oneid.LoginClient;
import com.lanvodex.marketsurge.ui.login.LoginIBDDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<LoginClient> loginClientProvider;

  private final Provider<LoginIBDDelegate> loginDelegateProvider;

  public SignUpFragment_MembersInjector(Provider<LoginClient> loginClientProvider,
      Provider<LoginIBDDelegate> loginDelegateProvider) {
    this.loginClientProvider = loginClientProvider;
    this.loginDelegateProvider = loginDelegateProvider;
  }

  public static MembersInjector<SignUpFragment> create(Provider<LoginClient> loginClientProvider,
      Provider<LoginIBDDelegate> loginDelegateProvider) {
    return new SignUpFragment_MembersInjector(loginClientProvider, loginDelegateProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Each call to injectMembers calls get() on both providers again; whether the same instance
    // comes back each time depends on how the provider is scoped.
    injectLoginClient(instance, loginClientProvider.get());
    injectLoginDelegate(instance, loginDelegateProvider.get());
  }

  public static void injectLoginClient(SignUpFragment instance, LoginClient loginClient) {
    instance.loginClient = loginClient;
  }

  public static void injectLoginDelegate(SignUpFragment instance, LoginIBDDelegate loginDelegate) {
    instance.loginDelegate = loginDelegate;
  }
}
