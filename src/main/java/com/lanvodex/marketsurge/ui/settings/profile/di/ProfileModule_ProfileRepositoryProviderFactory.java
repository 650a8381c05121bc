package com.lanvodex.marketsurge.ui.settings.profile.di;

import com.lanvodex.marketsurge.ui.settings.profile.data.datasource.ProfileLocalDataSource;
import com.lanvodex.marketsurge.ui.settings.profile.domain.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the ProfileRepository interface through
 * ProfileModule.profileRepositoryProvider, given a ProfileLocalDataSource.
 */
public final class ProfileModule_ProfileRepositoryProviderFactory implements Factory<ProfileRepository> {
  private final ProfileModule module;

  private final Provider<ProfileLocalDataSource> profileLocalDataSourceProvider;

  public ProfileModule_ProfileRepositoryProviderFactory(ProfileModule module,
      Provider<ProfileLocalDataSource> profileLocalDataSourceProvider) {
    this.module = module;
    this.profileLocalDataSourceProvider = profileLocalDataSourceProvider;
  }

  @Override
  public ProfileRepository get() {
    // The data source is resolved from its provider on every call, and the module method then
    // builds the repository from it, so how often a new data source appears depends on the
    // provider passed to create.
    return profileRepositoryProvider(module, profileLocalDataSourceProvider.get());
  }

  public static ProfileModule_ProfileRepositoryProviderFactory create(ProfileModule module,
      Provider<ProfileLocalDataSource> profileLocalDataSourceProvider) {
    return new ProfileModule_ProfileRepositoryProviderFactory(module, profileLocalDataSourceProvider);
  }

  public static ProfileRepository profileRepositoryProvider(ProfileModule instance,
      ProfileLocalDataSource profileLocalDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.profileRepositoryProvider(profileLocalDataSource));
  }
}
