/*
 * Dagger factory that builds a WelcomeViewModel from a LoginClient and a FragmentLoginIBD
 * delegate. get() asks both providers for a value on every call and hands them to the constructor
 * through newInstance. create() wraps the two providers. newInstance serves callers that already
 * hold both dependencies and so skips the providers.
 */
package com.lanvodex.marketsurge.ui.login;

import com.lanvodex.marketsurge.config.oneid.LoginClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<LoginClient> loginClientProvider;

  private final Provider<FragmentLoginIBD> delegateProvider;

  public WelcomeViewModel_Factory(Provider<LoginClient> loginClientProvider,
      Provider<FragmentLoginIBD> delegateProvider) {
    this.loginClientProvider = loginClientProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Argument order follows the constructor: login client first, delegate second.
    return newInstance(loginClientProvider.get(), delegateProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<LoginClient> loginClientProvider,
      Provider<FragmentLoginIBD> delegateProvider) {
    return new WelcomeViewModel_Factory(loginClientProvider, delegateProvider);
  }

  public static WelcomeViewModel newInstance(LoginClient loginClient,
      FragmentLoginIBD delegate) {
    return new WelcomeViewModel(loginClient, delegate);
  }
}
