/*
 * Builds GetIBDFundOwnShip objects from an OwnShipRepository provider and a CoroutineDispatcher
 * provider. create stores both providers in a new factory. Each get() fetches a value from each
 * provider and passes them, repository first, to newInstance, which calls the constructor.
 */
package com.lanvodex.marketsurge.usecases;

import com.lanvodex.marketsurge.usecases.repository.OwnShipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetIBDFundOwnShip_Factory implements Factory<GetIBDFundOwnShip> {
  private final Provider<OwnShipRepository> ownShipRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetIBDFundOwnShip_Factory(Provider<OwnShipRepository> ownShipRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ownShipRepositoryProvider = ownShipRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetIBDFundOwnShip get() {
    // Both providers are queried on every call, so sharing of the repository or dispatcher is
    // decided by the providers' scoping, not here.
    return newInstance(ownShipRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetIBDFundOwnShip_Factory create(
      Provider<OwnShipRepository> ownShipRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetIBDFundOwnShip_Factory(ownShipRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers holding both dependencies build the use case directly.
   */
  public static GetIBDFundOwnShip newInstance(OwnShipRepository ownShipRepository,
      CoroutineDispatcher dispatcher) {
    return new GetIBDFundOwnShip(ownShipRepository, dispatcher);
  }
}
