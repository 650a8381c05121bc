/*
 * Builds GetChartElements objects from a ChartRepository provider and a CoroutineDispatcher
 * provider. create stores the two providers in a new factory. Each get() fetches one value from
 * each provider and passes them to newInstance, which calls the constructor.
 */
package com.lanvodex.marketsurge.usecases;

import com.lanvodex.marketsurge.usecases.repository.ChartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetChartElements_Factory implements Factory<GetChartElements> {
  private final Provider<ChartRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetChartElements_Factory(Provider<ChartRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetChartElements get() {
    // The repository comes first and the dispatcher second, as the constructor expects. Nothing is
    // cached between calls.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetChartElements_Factory create(Provider<ChartRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetChartElements_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers holding both dependencies skip the providers.
   */
  public static GetChartElements newInstance(ChartRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetChartElements(repository, dispatcher);
  }
}
