/*
 * Turns GracePeriodModule.gracePeriodRemoteDataSourceProvider into a Provider. Each get() asks its
 * service provider for the service and passes it to the static method, which calls the module and
 * fails on a null result. The remote data sources built here differ as objects but can all sit on
 * the same service when the service provider is scoped.
 */
package com.lanvodex.ibdapp.main.graceperiod.di;

import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodRemoteDataSource;
import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new GracePeriodRemoteDataSource on every get() over the service it is given.
 */
public final class GracePeriodModule_GracePeriodRemoteDataSourceProviderFactory implements Factory<GracePeriodRemoteDataSource> {
  private final GracePeriodModule module;

  /**
   * Resolved on each get(); whether the same service comes back is up to that provider.
   */
  private final Provider<GracePeriodService> serviceProvider;

  public GracePeriodModule_GracePeriodRemoteDataSourceProviderFactory(GracePeriodModule module,
      Provider<GracePeriodService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GracePeriodRemoteDataSource get() {
    // Service first, then the module call; nothing is cached here.
    return gracePeriodRemoteDataSourceProvider(module, serviceProvider.get());
  }

  public static GracePeriodModule_GracePeriodRemoteDataSourceProviderFactory create(GracePeriodModule module,
      Provider<GracePeriodService> serviceProvider) {
    return new GracePeriodModule_GracePeriodRemoteDataSourceProviderFactory(module, serviceProvider);
  }

  public static GracePeriodRemoteDataSource gracePeriodRemoteDataSourceProvider(GracePeriodModule instance,
      GracePeriodService service) {
    // A null data source from the module method becomes an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.gracePeriodRemoteDataSourceProvider(service));
  }
}
