/*
 * Supplies ListExplorerRepositoryImpl objects to Dagger from an MSWebService provider. get
 * resolves the service and delegates to newInstance, which calls the repository constructor.
 * create is the static entry point that wraps a provider in this factory.
 */
package com.lanvodex.marketsurge.data.repository;

import com.lanvodex.marketsurge.data.MSWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListExplorerRepositoryImpl_Factory implements Factory<ListExplorerRepositoryImpl> {
  private final Provider<MSWebService> apiMSWebServiceProvider;

  public ListExplorerRepositoryImpl_Factory(Provider<MSWebService> apiMSWebServiceProvider) {
    this.apiMSWebServiceProvider = apiMSWebServiceProvider;
  }

  @Override
  public ListExplorerRepositoryImpl get() {
    return newInstance(apiMSWebServiceProvider.get());
  }

  public static ListExplorerRepositoryImpl_Factory create(
      Provider<MSWebService> apiMSWebServiceProvider) {
    // Only stores the provider; no service is resolved until get is called.
    return new ListExplorerRepositoryImpl_Factory(apiMSWebServiceProvider);
  }

  public static ListExplorerRepositoryImpl newInstance(MSWebService apiMSWebService) {
    return new ListExplorerRepositoryImpl(apiMSWebService);
  }
}
