/*
 * Dagger factory that supplies ServerPreferences instances built from a Context taken from the
 * injected provider.
 */
package com.lanvodex.marketsurge.data.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerPreferences_Factory implements Factory<ServerPreferences> {
  private final Provider<Context> contextProvider;

  public ServerPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Does not cache: each call asks the provider for a Context and returns a new ServerPreferences.
   */
  @Override
  public ServerPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static ServerPreferences_Factory create(Provider<Context> contextProvider) {
    return new ServerPreferences_Factory(contextProvider);
  }

  public static ServerPreferences newInstance(Context context) {
    return new ServerPreferences(context);
  }
}
