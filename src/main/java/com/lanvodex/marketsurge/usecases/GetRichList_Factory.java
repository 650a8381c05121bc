/*
 * Builds GetRichList objects from an InstrumentListRepository provider and a CoroutineDispatcher
 * provider. create stores both providers in a new factory. Each get() fetches a value from each
 * provider and passes them, repository first, to newInstance, which only calls the constructor.
 */
package com.lanvodex.marketsurge.usecases;

import com.lanvodex.marketsurge.usecases.repository.InstrumentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetRichList_Factory implements Factory<GetRichList> {
  private final Provider<InstrumentListRepository> instrumentListRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRichList_Factory(Provider<InstrumentListRepository> instrumentListRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.instrumentListRepositoryProvider = instrumentListRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRichList get() {
    // The repository and dispatcher are fetched on every call. Whether instances are shared with
    // other use cases on the same repository type is up to the providers.
    return newInstance(instrumentListRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRichList_Factory create(
      Provider<InstrumentListRepository> instrumentListRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRichList_Factory(instrumentListRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers holding both dependencies build the use case directly.
   */
  public static GetRichList newInstance(InstrumentListRepository instrumentListRepository,
      CoroutineDispatcher dispatcher) {
    return new GetRichList(instrumentListRepository, dispatcher);
  }
}
