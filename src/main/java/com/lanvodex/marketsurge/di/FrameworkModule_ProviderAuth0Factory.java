/*
 * Supplies the Auth0 client object: get() reads a ServerPreferences from serverPrefProvider and
 * passes it to providerAuth0 on the stored FrameworkModule, which uses it as the input for
 * building the Auth0 instance.
 */
package com.lanvodex.marketsurge.di;

import com.auth0.android.Auth0;
import com.lanvodex.marketsurge.data.pref.ServerPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProviderAuth0Factory implements Factory<Auth0> {
  private final FrameworkModule module;

  private final Provider<ServerPreferences> serverPrefProvider;

  public FrameworkModule_ProviderAuth0Factory(FrameworkModule module,
      Provider<ServerPreferences> serverPrefProvider) {
    this.module = module;
    this.serverPrefProvider = serverPrefProvider;
  }

  @Override
  public Auth0 get() {
    return providerAuth0(module, serverPrefProvider.get());
  }

  public static FrameworkModule_ProviderAuth0Factory create(FrameworkModule module,
      Provider<ServerPreferences> serverPrefProvider) {
    return new FrameworkModule_ProviderAuth0Factory(module, serverPrefProvider);
  }

  /**
   * Static variant for callers already holding the preferences; a null Auth0 from the module
   * throws NullPointerException.
   */
  public static Auth0 providerAuth0(FrameworkModule instance, ServerPreferences serverPref) {
    return Preconditions.checkNotNullFromProvides(instance.providerAuth0(serverPref));
  }
}
