/*
 * Supplies Auth0Service objects from three inputs: the Application, an Auth0 client and
 * ServerPreferences. Each get() resolves them from their providers and forwards them with the
 * stored FrameworkModule to providerAuth0Service. Nothing is cached here, so each call re-resolves
 * all three.
 */
package com.lanvodex.marketsurge.di;

import android.app.Application;

import com.auth0.android.Auth0;
import com.dowjones.authlib.service.Auth0Service;
import com.lanvodex.marketsurge.data.pref.ServerPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProviderAuth0ServiceFactory implements Factory<Auth0Service> {
  private final FrameworkModule module;

  private final Provider<Application> appProvider;

  private final Provider<Auth0> auth0Provider;

  private final Provider<ServerPreferences> serverPrefProvider;

  public FrameworkModule_ProviderAuth0ServiceFactory(FrameworkModule module,
      Provider<Application> appProvider, Provider<Auth0> auth0Provider,
      Provider<ServerPreferences> serverPrefProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.auth0Provider = auth0Provider;
    this.serverPrefProvider = serverPrefProvider;
  }

  @Override
  public Auth0Service get() {
    // Java evaluates these arguments left to right, so a provider that throws stops the later ones
    // from being asked.
    return providerAuth0Service(module, appProvider.get(), auth0Provider.get(), serverPrefProvider.get());
  }

  public static FrameworkModule_ProviderAuth0ServiceFactory create(FrameworkModule module,
      Provider<Application> appProvider, Provider<Auth0> auth0Provider,
      Provider<ServerPreferences> serverPrefProvider) {
    return new FrameworkModule_ProviderAuth0ServiceFactory(module, appProvider, auth0Provider, serverPrefProvider);
  }

  /**
   * Null returned by the module becomes a NullPointerException.
   */
  public static Auth0Service providerAuth0Service(FrameworkModule instance, Application app,
      Auth0 auth0, ServerPreferences serverPref) {
    return Preconditions.checkNotNullFromProvides(instance.providerAuth0Service(app, auth0, serverPref));
  }
}
