/*
 * Supplies ChartRepository objects by combining the DataModule given at construction with an
 * MSWebService drawn from msWebServiceProvider on each get(). The service is fetched per call
 * rather than at construction, so building this factory does not build the web service.
 */
package com.lanvodex.marketsurge.di;

import com.lanvodex.marketsurge.data.MSWebService;
import com.lanvodex.marketsurge.usecases.repository.ChartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideChartRepositoryFactory implements Factory<ChartRepository> {
  private final DataModule module;

  private final Provider<MSWebService> msWebServiceProvider;

  public DataModule_ProvideChartRepositoryFactory(DataModule module,
      Provider<MSWebService> msWebServiceProvider) {
    this.module = module;
    this.msWebServiceProvider = msWebServiceProvider;
  }

  @Override
  public ChartRepository get() {
    return provideChartRepository(module, msWebServiceProvider.get());
  }

  public static DataModule_ProvideChartRepositoryFactory create(DataModule module,
      Provider<MSWebService> msWebServiceProvider) {
    return new DataModule_ProvideChartRepositoryFactory(module, msWebServiceProvider);
  }

  /**
   * Static entry point taking already resolved arguments; a null repository from the module raises
   * NullPointerException.
   */
  public static ChartRepository provideChartRepository(DataModule instance,
      MSWebService msWebService) {
    return Preconditions.checkNotNullFromProvides(instance.provideChartRepository(msWebService));
  }
}
