/*
 * Provides a FirebaseAnalyticsManager by passing a Context to
 * FrameworkModule.providerFirebaseAnalytics. The field is named appProvider but is typed as a
 * Context provider. Each get call fetches that Context and calls the module again, and no result
 * is kept here.
 */
package com.lanvodex.marketsurge.di;

import android.content.Context;

import com.lanvodex.marketsurge.config.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProviderFirebaseAnalyticsFactory implements Factory<FirebaseAnalyticsManager> {
  private final FrameworkModule module;

  private final Provider<Context> appProvider;

  public FrameworkModule_ProviderFirebaseAnalyticsFactory(FrameworkModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    return providerFirebaseAnalytics(module, appProvider.get());
  }

  public static FrameworkModule_ProviderFirebaseAnalyticsFactory create(FrameworkModule module,
      Provider<Context> appProvider) {
    return new FrameworkModule_ProviderFirebaseAnalyticsFactory(module, appProvider);
  }

  public static FirebaseAnalyticsManager providerFirebaseAnalytics(FrameworkModule instance,
      Context app) {
    // Throws at once if the module returns null, so code that uses the manager can assume it is
    // present.
    return Preconditions.checkNotNullFromProvides(instance.providerFirebaseAnalytics(app));
  }
}
