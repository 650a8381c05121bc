/*
 * Supplies an AuthenticationAPIClient by passing an Auth0 instance from its provider to
 * FrameworkModule.providerAuthenticationAPIClient. The static create method builds the factory,
 * and the static helper makes the module call on its own. This factory keeps no cached client:
 * every get call fetches Auth0 again and calls the module method again.
 */
package com.lanvodex.marketsurge.di;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProviderAuthenticationAPIClientFactory implements Factory<AuthenticationAPIClient> {
  private final FrameworkModule module;

  private final Provider<Auth0> auth0Provider;

  public FrameworkModule_ProviderAuthenticationAPIClientFactory(FrameworkModule module,
      Provider<Auth0> auth0Provider) {
    this.module = module;
    this.auth0Provider = auth0Provider;
  }

  @Override
  public AuthenticationAPIClient get() {
    return providerAuthenticationAPIClient(module, auth0Provider.get());
  }

  public static FrameworkModule_ProviderAuthenticationAPIClientFactory create(
      FrameworkModule module, Provider<Auth0> auth0Provider) {
    return new FrameworkModule_ProviderAuthenticationAPIClientFactory(module, auth0Provider);
  }

  public static AuthenticationAPIClient providerAuthenticationAPIClient(FrameworkModule instance,
      Auth0 auth0) {
    // checkNotNullFromProvides throws if the module method returns null, so a null client fails
    // here and not later where it is injected.
    return Preconditions.checkNotNullFromProvides(instance.providerAuthenticationAPIClient(auth0));
  }
}
