/*
 * Builds InstrumentListViewModel instances through the dependency-injection framework. It holds
 * providers for the two use cases and the coroutine dispatcher. Each get() call draws one value
 * from each provider and passes them to the view model's constructor. create wraps a set of
 * providers in a factory, and newInstance builds directly from ready values.
 */
package com.lanvodex.marketsurge.ui.list.viewmodel;

import com.lanvodex.marketsurge.usecases.GetInstrumentList;
import com.lanvodex.marketsurge.usecases.GetRichList;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InstrumentListViewModel_Factory implements Factory<InstrumentListViewModel> {
  private final Provider<GetInstrumentList> getInstrumentListProvider;

  private final Provider<GetRichList> getRichListProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public InstrumentListViewModel_Factory(
      Provider<GetInstrumentList> getInstrumentListProvider,
      Provider<GetRichList> getRichListProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getInstrumentListProvider = getInstrumentListProvider;
    this.getRichListProvider = getRichListProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InstrumentListViewModel get() {
    // A new view model is built on every call; whether the use cases are shared depends on what
    // each provider returns.
    return newInstance(getInstrumentListProvider.get(), getRichListProvider.get(), dispatcherProvider.get());
  }

  public static InstrumentListViewModel_Factory create(
      Provider<GetInstrumentList> getInstrumentListProvider,
      Provider<GetRichList> getRichListProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InstrumentListViewModel_Factory(getInstrumentListProvider, getRichListProvider, dispatcherProvider);
  }

  /**
   * Argument order matches the view model constructor: instrument list use case, rich list use
   * case, then dispatcher.
   */
  public static InstrumentListViewModel newInstance(GetInstrumentList getInstrumentList,
      GetRichList getRichList, CoroutineDispatcher dispatcher) {
    return new InstrumentListViewModel(getInstrumentList, getRichList, dispatcher);
  }
}
