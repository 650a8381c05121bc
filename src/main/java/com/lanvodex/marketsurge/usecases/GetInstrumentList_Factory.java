/*
 * Builds GetInstrumentList objects from an InstrumentListRepository provider and a
 * CoroutineDispatcher provider. create stores both providers in a new factory. Each get() fetches
 * one value from each provider and passes them to newInstance, which calls the constructor with
 * the repository first.
 */
package com.lanvodex.marketsurge.usecases;

import com.lanvodex.marketsurge.usecases.repository.InstrumentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetInstrumentList_Factory implements Factory<GetInstrumentList> {
  private final Provider<InstrumentListRepository> instrumentListRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetInstrumentList_Factory(
      Provider<InstrumentListRepository> instrumentListRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.instrumentListRepositoryProvider = instrumentListRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetInstrumentList get() {
    // Both values are requested on every call; any reuse of one instance across use cases comes
    // from the providers' scoping. Nothing is cached here.
    return newInstance(instrumentListRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetInstrumentList_Factory create(
      Provider<InstrumentListRepository> instrumentListRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetInstrumentList_Factory(instrumentListRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers holding both dependencies build the use case without providers.
   */
  public static GetInstrumentList newInstance(InstrumentListRepository instrumentListRepository,
      CoroutineDispatcher dispatcher) {
    return new GetInstrumentList(instrumentListRepository, dispatcher);
  }
}
