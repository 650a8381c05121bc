/*
 * Produces an IBDEventLogingManager from a Context and a FirebaseAnalyticsManager, the same type
 * the analytics factory in this package yields. On each get call it pulls both values from their
 * providers and passes them to FrameworkModule.providerIBDEventLogingManager. Nothing is cached
 * here. The static create and helper methods mirror the instance path for callers that hold the
 * dependencies directly.
 */
package com.lanvodex.marketsurge.di;

import android.content.Context;

import com.lanvodex.marketsurge.config.analytics.FirebaseAnalyticsManager;
import com.lanvodex.marketsurge.config.analytics.IBDEventLogingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProviderIBDEventLogingManagerFactory implements Factory<IBDEventLogingManager> {
  private final FrameworkModule module;

  private final Provider<Context> appProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public FrameworkModule_ProviderIBDEventLogingManagerFactory(FrameworkModule module,
      Provider<Context> appProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public IBDEventLogingManager get() {
    // The Context is fetched before the analytics manager because arguments are evaluated from
    // left to right.
    return providerIBDEventLogingManager(module, appProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static FrameworkModule_ProviderIBDEventLogingManagerFactory create(FrameworkModule module,
      Provider<Context> appProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new FrameworkModule_ProviderIBDEventLogingManagerFactory(module, appProvider, firebaseAnalyticsManagerProvider);
  }

  public static IBDEventLogingManager providerIBDEventLogingManager(FrameworkModule instance,
      Context app, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    // A null from the module method throws here, not later when events are logged.
    return Preconditions.checkNotNullFromProvides(instance.providerIBDEventLogingManager(app, firebaseAnalyticsManager));
  }
}
