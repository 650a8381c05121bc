/*
 * Supplies ListExplorerRepository objects: get() pulls an MSWebService from msWebServiceProvider
 * and passes it, together with the stored DataModule, to provideListExplorerRepository.
 */
package com.lanvodex.marketsurge.di;

import com.lanvodex.marketsurge.data.MSWebService;
import com.lanvodex.marketsurge.usecases.repository.ListExplorerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideListExplorerRepositoryFactory implements Factory<ListExplorerRepository> {
  private final DataModule module;

  /**
   * Held as a Provider rather than a resolved service so the web service is obtained only when
   * get() runs, once per call.
   */
  private final Provider<MSWebService> msWebServiceProvider;

  public DataModule_ProvideListExplorerRepositoryFactory(DataModule module,
      Provider<MSWebService> msWebServiceProvider) {
    this.module = module;
    this.msWebServiceProvider = msWebServiceProvider;
  }

  @Override
  public ListExplorerRepository get() {
    return provideListExplorerRepository(module, msWebServiceProvider.get());
  }

  public static DataModule_ProvideListExplorerRepositoryFactory create(DataModule module,
      Provider<MSWebService> msWebServiceProvider) {
    return new DataModule_ProvideListExplorerRepositoryFactory(module, msWebServiceProvider);
  }

  /**
   * Rejects a null repository with NullPointerException via checkNotNullFromProvides.
   */
  public static ListExplorerRepository provideListExplorerRepository(DataModule instance,
      MSWebService msWebService) {
    return Preconditions.checkNotNullFromProvides(instance.provideListExplorerRepository(msWebService));
  }
}
