/*
 * Turns GracePeriodModule.gracePeriodRepositoryProvider into a Provider. get() resolves one remote
 * and one local data source, in that order, and passes both with the module to the static method,
 * which calls the module and rejects null. Both sources come from unscoped bindings, so every call
 * yields a repository over new source objects, though the stored day is shared through the
 * preferences file.
 */
package com.lanvodex.ibdapp.main.graceperiod.di;

import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodLocalDataSource;
import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodRemoteDataSource;
import com.lanvodex.ibdapp.main.graceperiod.domain.repository.GracePeriodRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new repository on every get() from one remote and one local data source.
 */
public final class GracePeriodModule_GracePeriodRepositoryProviderFactory implements Factory<GracePeriodRepository> {
  private final GracePeriodModule module;

  /**
   * Each get() draws a fresh remote data source from this provider.
   */
  private final Provider<GracePeriodRemoteDataSource> remoteDataSourceProvider;

  /**
   * Each get() draws a fresh local data source from this provider.
   */
  private final Provider<GracePeriodLocalDataSource> localDataSourceProvider;

  public GracePeriodModule_GracePeriodRepositoryProviderFactory(GracePeriodModule module,
      Provider<GracePeriodRemoteDataSource> remoteDataSourceProvider, Provider<GracePeriodLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public GracePeriodRepository get() {
    // Arguments are evaluated left to right, so the remote source is built before the local one. A
    // failure in the remote chain (the Retrofit service) stops the call before any preferences are
    // opened.
    return gracePeriodRepositoryProvider(module, remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static GracePeriodModule_GracePeriodRepositoryProviderFactory create(GracePeriodModule module,
      Provider<GracePeriodRemoteDataSource> remoteDataSourceProvider, Provider<GracePeriodLocalDataSource> localDataSourceProvider) {
    return new GracePeriodModule_GracePeriodRepositoryProviderFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static GracePeriodRepository gracePeriodRepositoryProvider(GracePeriodModule instance,
      GracePeriodRemoteDataSource remoteDataSource, GracePeriodLocalDataSource localDataSource) {
    // Rejects a null repository from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(instance.gracePeriodRepositoryProvider(remoteDataSource, localDataSource));
  }
}
