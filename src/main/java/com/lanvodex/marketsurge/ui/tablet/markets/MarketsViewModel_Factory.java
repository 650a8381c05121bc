/*
 * Creates MarketsViewModel objects for Dagger by asking the held MarketRepository provider for a
 * repository and passing it to newInstance, which just calls the constructor.
 */
package com.lanvodex.marketsurge.ui.tablet.markets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketsViewModel_Factory implements Factory<MarketsViewModel> {
  private final Provider<MarketRepository> repositoryProvider;

  public MarketsViewModel_Factory(Provider<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new view model; no instance is cached here.
   */
  @Override
  public MarketsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarketsViewModel_Factory create(
      Provider<MarketRepository> repositoryProvider) {
    return new MarketsViewModel_Factory(repositoryProvider);
  }

  public static MarketsViewModel newInstance(MarketRepository repository) {
    return new MarketsViewModel(repository);
  }
}
