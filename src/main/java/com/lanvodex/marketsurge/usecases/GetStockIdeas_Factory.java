/*
 * Builds GetStockIdeas objects from a StockIdeasRepository provider and a CoroutineDispatcher
 * provider. create stores both providers in a new factory. Each get() fetches one value from each
 * provider and passes them to newInstance, which calls the constructor with the repository first.
 */
package com.lanvodex.marketsurge.usecases;

import com.lanvodex.marketsurge.usecases.repository.StockIdeasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetStockIdeas_Factory implements Factory<GetStockIdeas> {
  private final Provider<StockIdeasRepository> stockIdeasRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetStockIdeas_Factory(Provider<StockIdeasRepository> stockIdeasRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.stockIdeasRepositoryProvider = stockIdeasRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetStockIdeas get() {
    // Both providers are queried on every call, so sharing the repository with the other favorite
    // use cases depends only on the providers' scoping.
    return newInstance(stockIdeasRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetStockIdeas_Factory create(
      Provider<StockIdeasRepository> stockIdeasRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetStockIdeas_Factory(stockIdeasRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers holding both dependencies skip the providers.
   */
  public static GetStockIdeas newInstance(StockIdeasRepository stockIdeasRepository,
      CoroutineDispatcher dispatcher) {
    return new GetStockIdeas(stockIdeasRepository, dispatcher);
  }
}
