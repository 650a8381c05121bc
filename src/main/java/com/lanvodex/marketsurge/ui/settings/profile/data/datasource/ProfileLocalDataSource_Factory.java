/*
 * Dagger factory that builds a ProfileLocalDataSource from an AppSettings supplied by a Provider.
 * Each call to get() asks the provider for an AppSettings and passes it to newInstance, which
 * calls the constructor directly, so every get() creates a new data source.
 */
package com.lanvodex.marketsurge.ui.settings.profile.data.datasource;

import com.lanvodex.marketsurge.config.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLocalDataSource_Factory implements Factory<ProfileLocalDataSource> {
  private final Provider<AppSettings> appSettingsProvider;

  public ProfileLocalDataSource_Factory(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ProfileLocalDataSource get() {
    return newInstance(appSettingsProvider.get());
  }

  public static ProfileLocalDataSource_Factory create(
      Provider<AppSettings> appSettingsProvider) {
    return new ProfileLocalDataSource_Factory(appSettingsProvider);
  }

  public static ProfileLocalDataSource newInstance(AppSettings appSettings) {
    return new ProfileLocalDataSource(appSettings);
  }
}
