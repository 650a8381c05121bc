/*
 * Builds GetVolumeRatioUseCase objects from a ChartRepository provider and a CoroutineDispatcher
 * provider. create stores both providers in a new factory. Each get() fetches one value from each
 * provider and passes them to newInstance, which calls the constructor, repository first.
 */
package com.lanvodex.marketsurge.usecases;

import com.lanvodex.marketsurge.usecases.repository.ChartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetVolumeRatioUseCase_Factory implements Factory<GetVolumeRatioUseCase> {
  private final Provider<ChartRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetVolumeRatioUseCase_Factory(Provider<ChartRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetVolumeRatioUseCase get() {
    // Both values are requested on every call. Any reuse of a ChartRepository shared with other
    // use cases comes from the provider.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetVolumeRatioUseCase_Factory create(Provider<ChartRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetVolumeRatioUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers holding both dependencies build the use case directly.
   */
  public static GetVolumeRatioUseCase newInstance(ChartRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetVolumeRatioUseCase(repository, dispatcher);
  }
}
