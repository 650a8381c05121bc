/*
 * Builds MarketPulseViewModel for Dagger from a MarketRepository provider. get asks the provider
 * for a repository on each call and returns a new view model each time. newInstance builds one
 * from a repository already in hand, and create wraps a provider in a new factory.
 */
package com.lanvodex.marketsurge.ui.market.viewmodel;

import com.lanvodex.marketsurge.ui.tablet.markets.MarketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketPulseViewModel_Factory implements Factory<MarketPulseViewModel> {
  private final Provider<MarketRepository> repositoryProvider;

  public MarketPulseViewModel_Factory(Provider<MarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketPulseViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarketPulseViewModel_Factory create(
      Provider<MarketRepository> repositoryProvider) {
    return new MarketPulseViewModel_Factory(repositoryProvider);
  }

  public static MarketPulseViewModel newInstance(MarketRepository repository) {
    return new MarketPulseViewModel(repository);
  }
}
