/*
 * Builds DeleteFavoriteUseCase objects from a StockIdeasRepository provider and a
 * CoroutineDispatcher provider. create stores both providers in a new factory. Each get() asks
 * both providers for a value and passes the pair to newInstance, which only calls the constructor.
 */
package com.lanvodex.marketsurge.usecases;

import com.lanvodex.marketsurge.usecases.repository.StockIdeasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteFavoriteUseCase_Factory implements Factory<DeleteFavoriteUseCase> {
  private final Provider<StockIdeasRepository> stockIdeasRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeleteFavoriteUseCase_Factory(
      Provider<StockIdeasRepository> stockIdeasRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.stockIdeasRepositoryProvider = stockIdeasRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteFavoriteUseCase get() {
    // Pulls the repository first and the dispatcher second, matching the constructor's parameter
    // order. Both values are requested anew on every call.
    return newInstance(stockIdeasRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeleteFavoriteUseCase_Factory create(
      Provider<StockIdeasRepository> stockIdeasRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteFavoriteUseCase_Factory(stockIdeasRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets code that already holds both dependencies build the use case without providers.
   */
  public static DeleteFavoriteUseCase newInstance(StockIdeasRepository stockIdeasRepository,
      CoroutineDispatcher dispatcher) {
    return new DeleteFavoriteUseCase(stockIdeasRepository, dispatcher);
  }
}
