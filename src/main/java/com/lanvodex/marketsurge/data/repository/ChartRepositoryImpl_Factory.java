/*
 * Supplies ChartRepositoryImpl objects to Dagger from a stored MSWebService provider. The static
 * create and newInstance helpers build the factory or the repository directly.
 */
package com.lanvodex.marketsurge.data.repository;

import com.lanvodex.marketsurge.data.MSWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartRepositoryImpl_Factory implements Factory<ChartRepositoryImpl> {
  private final Provider<MSWebService> apiMSWebServiceProvider;

  public ChartRepositoryImpl_Factory(Provider<MSWebService> apiMSWebServiceProvider) {
    this.apiMSWebServiceProvider = apiMSWebServiceProvider;
  }

  @Override
  public ChartRepositoryImpl get() {
    // The provider is called on every get rather than in the constructor, so its own scoping
    // decides whether repositories share one service.
    return newInstance(apiMSWebServiceProvider.get());
  }

  public static ChartRepositoryImpl_Factory create(Provider<MSWebService> apiMSWebServiceProvider) {
    return new ChartRepositoryImpl_Factory(apiMSWebServiceProvider);
  }

  public static ChartRepositoryImpl newInstance(MSWebService apiMSWebService) {
    return new ChartRepositoryImpl(apiMSWebService);
  }
}
