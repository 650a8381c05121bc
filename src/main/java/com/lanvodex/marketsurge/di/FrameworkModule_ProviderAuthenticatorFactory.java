/*
 * Builds an Authenticator from three inputs: the Application, an AuthRepository and the
 * ServerPreferences. Each get call pulls one value from each provider and hands all three to
 * FrameworkModule.providerAuthenticator. The static create method and the static helper let
 * callers build the factory or reach the module method directly. This factory keeps no result, so
 * any reuse of one Authenticator depends on how the providers and module are scoped.
 */
package com.lanvodex.marketsurge.di;

import android.app.Application;

import com.dowjones.authlib.Authenticator;
import com.dowjones.authlib.repository.AuthRepository;
import com.lanvodex.marketsurge.data.pref.ServerPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProviderAuthenticatorFactory implements Factory<Authenticator> {
  private final FrameworkModule module;

  private final Provider<Application> appProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ServerPreferences> serverPrefProvider;

  public FrameworkModule_ProviderAuthenticatorFactory(FrameworkModule module,
      Provider<Application> appProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<ServerPreferences> serverPrefProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.serverPrefProvider = serverPrefProvider;
  }

  @Override
  public Authenticator get() {
    // Java evaluates arguments from left to right, so the providers are called in this order:
    // application, repository, server preferences.
    return providerAuthenticator(module, appProvider.get(), authRepositoryProvider.get(), serverPrefProvider.get());
  }

  public static FrameworkModule_ProviderAuthenticatorFactory create(FrameworkModule module,
      Provider<Application> appProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<ServerPreferences> serverPrefProvider) {
    return new FrameworkModule_ProviderAuthenticatorFactory(module, appProvider, authRepositoryProvider, serverPrefProvider);
  }

  public static Authenticator providerAuthenticator(FrameworkModule instance, Application app,
      AuthRepository authRepository, ServerPreferences serverPref) {
    // A null return from the module method throws here, so callers never receive a null
    // Authenticator.
    return Preconditions.checkNotNullFromProvides(instance.providerAuthenticator(app, authRepository, serverPref));
  }
}
