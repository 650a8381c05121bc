/*
 * Supplies OwnShipRepository objects built from two services: each get() resolves an MSService and
 * an MSWebService from their providers and passes both with the stored DataModule to
 * provideOwnShipRepository. Nothing is cached, so every get() asks both providers again.
 */
package com.lanvodex.marketsurge.di;

import com.lanvodex.marketsurge.data.MSService;
import com.lanvodex.marketsurge.data.MSWebService;
import com.lanvodex.marketsurge.usecases.repository.OwnShipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideOwnShipRepositoryFactory implements Factory<OwnShipRepository> {
  private final DataModule module;

  private final Provider<MSService> serviceProvider;

  private final Provider<MSWebService> msWebServiceProvider;

  public DataModule_ProvideOwnShipRepositoryFactory(DataModule module,
      Provider<MSService> serviceProvider, Provider<MSWebService> msWebServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.msWebServiceProvider = msWebServiceProvider;
  }

  @Override
  public OwnShipRepository get() {
    // Arguments are evaluated left to right, so serviceProvider is consulted before
    // msWebServiceProvider; an exception from the first stops the second from running.
    return provideOwnShipRepository(module, serviceProvider.get(), msWebServiceProvider.get());
  }

  public static DataModule_ProvideOwnShipRepositoryFactory create(DataModule module,
      Provider<MSService> serviceProvider, Provider<MSWebService> msWebServiceProvider) {
    return new DataModule_ProvideOwnShipRepositoryFactory(module, serviceProvider, msWebServiceProvider);
  }

  public static OwnShipRepository provideOwnShipRepository(DataModule instance, MSService service,
      MSWebService msWebService) {
    return Preconditions.checkNotNullFromProvides(instance.provideOwnShipRepository(service, msWebService));
  }
}
