package com.lanvodex.marketsurge.ui.settings.profile.di;

import com.lanvodex.marketsurge.ui.settings.profile.data.datasource.ProfileLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ProfileLocalDataSource that delegates to
 * ProfileModule.profileLocalDataSourceProvider. That module method takes no arguments, so this
 * factory holds only the module and no providers. Each get() calls the module again, and the
 * static helper rejects a null result with a NullPointerException.
 */
public final class ProfileModule_ProfileLocalDataSourceProviderFactory implements Factory<ProfileLocalDataSource> {
  private final ProfileModule module;

  public ProfileModule_ProfileLocalDataSourceProviderFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileLocalDataSource get() {
    return profileLocalDataSourceProvider(module);
  }

  public static ProfileModule_ProfileLocalDataSourceProviderFactory create(
      ProfileModule module) {
    return new ProfileModule_ProfileLocalDataSourceProviderFactory(module);
  }

  public static ProfileLocalDataSource profileLocalDataSourceProvider(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.profileLocalDataSourceProvider());
  }
}
