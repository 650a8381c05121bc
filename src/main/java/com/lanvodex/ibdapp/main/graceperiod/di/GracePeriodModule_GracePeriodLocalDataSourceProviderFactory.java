/*
 * Turns GracePeriodModule.gracePeriodLocalDataSourceProvider into a Provider. get() fetches the
 * Application and passes it to the static method, which calls the module and rejects null. Because
 * the data source opens its preferences file by name, the many instances built here all share one
 * stored last-shown day.
 */
package com.lanvodex.ibdapp.main.graceperiod.di;

import android.app.Application;

import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new GracePeriodLocalDataSource on every get() from the Application.
 */
public final class GracePeriodModule_GracePeriodLocalDataSourceProviderFactory implements Factory<GracePeriodLocalDataSource> {
  private final GracePeriodModule module;

  /**
   * Supplies the Application whose context opens the preferences file.
   */
  private final Provider<Application> applicationProvider;

  public GracePeriodModule_GracePeriodLocalDataSourceProviderFactory(GracePeriodModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GracePeriodLocalDataSource get() {
    // The Application is fetched on each call; the factory holds no data source of its own.
    return gracePeriodLocalDataSourceProvider(module, applicationProvider.get());
  }

  public static GracePeriodModule_GracePeriodLocalDataSourceProviderFactory create(GracePeriodModule module,
      Provider<Application> applicationProvider) {
    return new GracePeriodModule_GracePeriodLocalDataSourceProviderFactory(module, applicationProvider);
  }

  public static GracePeriodLocalDataSource gracePeriodLocalDataSourceProvider(GracePeriodModule instance,
      Application application) {
    // Throws if the module method returns null instead of a data source.
    return Preconditions.checkNotNullFromProvides(instance.gracePeriodLocalDataSourceProvider(application));
  }
}
