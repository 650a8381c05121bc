/*
 * Builds GetOwnShip objects from an OwnShipRepository provider and a CoroutineDispatcher provider.
 * create stores the two providers in a new factory. Each get() takes one value from each provider
 * and passes them to newInstance, which calls the constructor, repository first.
 */
package com.lanvodex.marketsurge.usecases;

import com.lanvodex.marketsurge.usecases.repository.OwnShipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetOwnShip_Factory implements Factory<GetOwnShip> {
  private final Provider<OwnShipRepository> ownShipRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetOwnShip_Factory(Provider<OwnShipRepository> ownShipRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ownShipRepositoryProvider = ownShipRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetOwnShip get() {
    // Both providers are asked anew on every call, so this factory keeps no instance of its own.
    return newInstance(ownShipRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetOwnShip_Factory create(Provider<OwnShipRepository> ownShipRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetOwnShip_Factory(ownShipRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers holding both dependencies skip the providers.
   */
  public static GetOwnShip newInstance(OwnShipRepository ownShipRepository,
      CoroutineDispatcher dispatcher) {
    return new GetOwnShip(ownShipRepository, dispatcher);
  }
}
