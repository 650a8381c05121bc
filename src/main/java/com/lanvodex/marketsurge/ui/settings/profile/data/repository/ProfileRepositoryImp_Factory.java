/*
 * Dagger factory for ProfileRepositoryImp. get() obtains a ProfileLocalDataSource from the stored
 * provider and hands it to newInstance, which invokes the constructor, so each call yields a
 * separate repository. The static create and newInstance let other wiring code build the factory
 * or the object without holding an instance.
 */
package com.lanvodex.marketsurge.ui.settings.profile.data.repository;

import com.lanvodex.marketsurge.ui.settings.profile.data.datasource.ProfileLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryImp_Factory implements Factory<ProfileRepositoryImp> {
  private final Provider<ProfileLocalDataSource> localDataSourceProvider;

  public ProfileRepositoryImp_Factory(Provider<ProfileLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProfileRepositoryImp get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static ProfileRepositoryImp_Factory create(
      Provider<ProfileLocalDataSource> localDataSourceProvider) {
    return new ProfileRepositoryImp_Factory(localDataSourceProvider);
  }

  public static ProfileRepositoryImp newInstance(ProfileLocalDataSource localDataSource) {
    return new ProfileRepositoryImp(localDataSource);
  }
}
