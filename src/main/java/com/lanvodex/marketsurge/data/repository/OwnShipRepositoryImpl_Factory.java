/*
 * Supplies OwnShipRepositoryImpl objects to Dagger from two providers, one for MSService and one
 * for MSWebService. get resolves both and passes them to newInstance, which calls the repository
 * constructor. create builds the factory from the same two providers in the same order.
 */
package com.lanvodex.marketsurge.data.repository;

import com.lanvodex.marketsurge.data.MSService;
import com.lanvodex.marketsurge.data.MSWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnShipRepositoryImpl_Factory implements Factory<OwnShipRepositoryImpl> {
  private final Provider<MSService> apiMSServiceProvider;

  private final Provider<MSWebService> apiMSWebServiceProvider;

  public OwnShipRepositoryImpl_Factory(Provider<MSService> apiMSServiceProvider,
      Provider<MSWebService> apiMSWebServiceProvider) {
    this.apiMSServiceProvider = apiMSServiceProvider;
    this.apiMSWebServiceProvider = apiMSWebServiceProvider;
  }

  @Override
  public OwnShipRepositoryImpl get() {
    // Both providers are read on every get. The MSService value goes first to match the parameter
    // order of newInstance and the repository constructor.
    return newInstance(apiMSServiceProvider.get(), apiMSWebServiceProvider.get());
  }

  public static OwnShipRepositoryImpl_Factory create(Provider<MSService> apiMSServiceProvider,
      Provider<MSWebService> apiMSWebServiceProvider) {
    return new OwnShipRepositoryImpl_Factory(apiMSServiceProvider, apiMSWebServiceProvider);
  }

  /**
   * Use this to build the repository with services already in hand, bypassing both providers.
   */
  public static OwnShipRepositoryImpl newInstance(MSService apiMSService,
      MSWebService apiMSWebService) {
    return new OwnShipRepositoryImpl(apiMSService, apiMSWebService);
  }
}
