/*
 * Assembles a LoginClient from four inputs: the Application, an AuthenticationAPIClient, an
 * AuthRepository and an Authenticator. The client and the authenticator are the types the other
 * factories in this package produce. Each get call pulls all four from their providers and passes
 * them to FrameworkModule.providerLoginManager. Because get asks for the client and authenticator
 * every time, building one LoginClient also runs the get of any factories behind those providers.
 * The static create and helper methods expose the same construction without an instance.
 */
package com.lanvodex.marketsurge.di;

import android.app.Application;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.dowjones.authlib.Authenticator;
import com.dowjones.authlib.repository.AuthRepository;
import com.lanvodex.marketsurge.config.oneid.LoginClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProviderLoginManagerFactory implements Factory<LoginClient> {
  private final FrameworkModule module;

  private final Provider<Application> appProvider;

  private final Provider<AuthenticationAPIClient> apiClientProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public FrameworkModule_ProviderLoginManagerFactory(FrameworkModule module,
      Provider<Application> appProvider, Provider<AuthenticationAPIClient> apiClientProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Authenticator> authenticatorProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.apiClientProvider = apiClientProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public LoginClient get() {
    // Providers are called from left to right: application, API client, repository, authenticator.
    return providerLoginManager(module, appProvider.get(), apiClientProvider.get(), authRepositoryProvider.get(), authenticatorProvider.get());
  }

  public static FrameworkModule_ProviderLoginManagerFactory create(FrameworkModule module,
      Provider<Application> appProvider, Provider<AuthenticationAPIClient> apiClientProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new FrameworkModule_ProviderLoginManagerFactory(module, appProvider, apiClientProvider, authRepositoryProvider, authenticatorProvider);
  }

  public static LoginClient providerLoginManager(FrameworkModule instance, Application app,
      AuthenticationAPIClient apiClient, AuthRepository authRepository, Authenticator authenticator) {
    // A null LoginClient from the module causes an exception here, so code that receives the
    // client can rely on it not being null.
    return Preconditions.checkNotNullFromProvides(instance.providerLoginManager(app, apiClient, authRepository, authenticator));
  }
}
