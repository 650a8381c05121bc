/*
 * Builds SortFavoriteUseCase objects from a StockIdeasRepository provider and a
 * CoroutineDispatcher provider. create stores both providers in a new factory. Each get() fetches
 * one value from each provider and passes them to newInstance, which calls the constructor with
 * the repository first.
 */
package com.lanvodex.marketsurge.usecases;

import com.lanvodex.marketsurge.usecases.repository.StockIdeasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SortFavoriteUseCase_Factory implements Factory<SortFavoriteUseCase> {
  private final Provider<StockIdeasRepository> stockIdeasRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SortFavoriteUseCase_Factory(Provider<StockIdeasRepository> stockIdeasRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.stockIdeasRepositoryProvider = stockIdeasRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SortFavoriteUseCase get() {
    // Both providers are asked on every call, so whether sorting shares a repository with the
    // delete and fetch use cases depends on the providers' scoping.
    return newInstance(stockIdeasRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SortFavoriteUseCase_Factory create(
      Provider<StockIdeasRepository> stockIdeasRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SortFavoriteUseCase_Factory(stockIdeasRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers holding both dependencies build the use case directly.
   */
  public static SortFavoriteUseCase newInstance(StockIdeasRepository stockIdeasRepository,
      CoroutineDispatcher dispatcher) {
    return new SortFavoriteUseCase(stockIdeasRepository, dispatcher);
  }
}
