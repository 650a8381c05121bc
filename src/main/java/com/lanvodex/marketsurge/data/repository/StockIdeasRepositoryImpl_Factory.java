/*
 * Supplies StockIdeasRepositoryImpl objects to Dagger from an MSWebService provider. get resolves
 * the service and delegates to newInstance. create wraps a provider in a new factory.
 */
package com.lanvodex.marketsurge.data.repository;

import com.lanvodex.marketsurge.data.MSWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockIdeasRepositoryImpl_Factory implements Factory<StockIdeasRepositoryImpl> {
  private final Provider<MSWebService> apiMSWebServiceProvider;

  public StockIdeasRepositoryImpl_Factory(Provider<MSWebService> apiMSWebServiceProvider) {
    this.apiMSWebServiceProvider = apiMSWebServiceProvider;
  }

  @Override
  public StockIdeasRepositoryImpl get() {
    // The provider is queried on every call, so provider scoping governs whether repositories
    // share a service.
    return newInstance(apiMSWebServiceProvider.get());
  }

  public static StockIdeasRepositoryImpl_Factory create(
      Provider<MSWebService> apiMSWebServiceProvider) {
    return new StockIdeasRepositoryImpl_Factory(apiMSWebServiceProvider);
  }

  public static StockIdeasRepositoryImpl newInstance(MSWebService apiMSWebService) {
    return new StockIdeasRepositoryImpl(apiMSWebService);
  }
}
