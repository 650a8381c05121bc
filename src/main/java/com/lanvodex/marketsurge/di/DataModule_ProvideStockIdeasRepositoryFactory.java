/*
 * Supplies StockIdeasRepository objects by resolving an MSWebService through msWebServiceProvider
 * on every get() and handing it with the constructor-supplied DataModule to
 * provideStockIdeasRepository.
 */
package com.lanvodex.marketsurge.di;

import com.lanvodex.marketsurge.data.MSWebService;
import com.lanvodex.marketsurge.usecases.repository.StockIdeasRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStockIdeasRepositoryFactory implements Factory<StockIdeasRepository> {
  private final DataModule module;

  private final Provider<MSWebService> msWebServiceProvider;

  public DataModule_ProvideStockIdeasRepositoryFactory(DataModule module,
      Provider<MSWebService> msWebServiceProvider) {
    this.module = module;
    this.msWebServiceProvider = msWebServiceProvider;
  }

  @Override
  public StockIdeasRepository get() {
    return provideStockIdeasRepository(module, msWebServiceProvider.get());
  }

  /**
   * Builds a fresh factory per call, unlike the dependency-free factories that share one instance,
   * because each one captures its own module and provider.
   */
  public static DataModule_ProvideStockIdeasRepositoryFactory create(DataModule module,
      Provider<MSWebService> msWebServiceProvider) {
    return new DataModule_ProvideStockIdeasRepositoryFactory(module, msWebServiceProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException.
   */
  public static StockIdeasRepository provideStockIdeasRepository(DataModule instance,
      MSWebService msWebService) {
    return Preconditions.checkNotNullFromProvides(instance.provideStockIdeasRepository(msWebService));
  }
}
