/*
 * Supplies Retrofit instances: each get() fetches a ServerPreferences from serverPrefProvider and
 * passes it to AppModule.INSTANCE.provideMyIbdRetrofit, so whatever preferences object the
 * provider yields at that call is what the module receives.
 */
package com.lanvodex.marketsurge.di;

import com.lanvodex.marketsurge.data.pref.ServerPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideMyIbdRetrofitFactory implements Factory<Retrofit> {
  private final Provider<ServerPreferences> serverPrefProvider;

  public AppModule_ProvideMyIbdRetrofitFactory(Provider<ServerPreferences> serverPrefProvider) {
    this.serverPrefProvider = serverPrefProvider;
  }

  @Override
  public Retrofit get() {
    return provideMyIbdRetrofit(serverPrefProvider.get());
  }

  public static AppModule_ProvideMyIbdRetrofitFactory create(
      Provider<ServerPreferences> serverPrefProvider) {
    return new AppModule_ProvideMyIbdRetrofitFactory(serverPrefProvider);
  }

  /**
   * The static form lets callers build the Retrofit from a ServerPreferences they already hold; a
   * null result throws NullPointerException.
   */
  public static Retrofit provideMyIbdRetrofit(ServerPreferences serverPref) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMyIbdRetrofit(serverPref));
  }
}
