/*
 * Builds StockIdeasViewModel for Dagger from two providers, one for the GetStockIdeas use case and
 * one for a coroutine dispatcher. get pulls one value from each provider on every call and passes
 * them in that order to newInstance, which returns a new view model. create wraps a pair of
 * providers in a new factory for callers that do not build it directly.
 */
package com.lanvodex.marketsurge.ui.market.viewmodel;

import com.lanvodex.marketsurge.usecases.GetStockIdeas;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StockIdeasViewModel_Factory implements Factory<StockIdeasViewModel> {
  private final Provider<GetStockIdeas> getStockIdeasProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public StockIdeasViewModel_Factory(Provider<GetStockIdeas> getStockIdeasProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getStockIdeasProvider = getStockIdeasProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StockIdeasViewModel get() {
    // Both providers are read on every call, so a provider that returns fresh objects yields a
    // view model with its own use case and dispatcher.
    return newInstance(getStockIdeasProvider.get(), dispatcherProvider.get());
  }

  public static StockIdeasViewModel_Factory create(
      Provider<GetStockIdeas> getStockIdeasProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StockIdeasViewModel_Factory(getStockIdeasProvider, dispatcherProvider);
  }

  public static StockIdeasViewModel newInstance(GetStockIdeas getStockIdeas,
      CoroutineDispatcher dispatcher) {
    return new StockIdeasViewModel(getStockIdeas, dispatcher);
  }
}
