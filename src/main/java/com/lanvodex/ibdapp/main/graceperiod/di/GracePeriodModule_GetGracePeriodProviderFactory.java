/*
 * Turns GracePeriodModule.getGracePeriodProvider into a Provider. get() resolves a repository and
 * hands it to the static method, which calls the module and refuses a null result. Nothing is kept
 * between calls, so each get() yields a new GetGracePeriod over a fresh repository.
 */
package com.lanvodex.ibdapp.main.graceperiod.di;

import com.lanvodex.ibdapp.main.graceperiod.domain.repository.GracePeriodRepository;
import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.GetGracePeriod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetGracePeriod through GracePeriodModule.getGracePeriodProvider.
 */
public final class GracePeriodModule_GetGracePeriodProviderFactory implements Factory<GetGracePeriod> {
  private final GracePeriodModule module;

  /**
   * Read lazily, once per get().
   */
  private final Provider<GracePeriodRepository> repositoryProvider;

  public GracePeriodModule_GetGracePeriodProviderFactory(GracePeriodModule module,
      Provider<GracePeriodRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGracePeriod get() {
    return getGracePeriodProvider(module, repositoryProvider.get());
  }

  public static GracePeriodModule_GetGracePeriodProviderFactory create(GracePeriodModule module,
      Provider<GracePeriodRepository> repositoryProvider) {
    // Same arguments as the constructor; either way of building gives an equal factory.
    return new GracePeriodModule_GetGracePeriodProviderFactory(module, repositoryProvider);
  }

  public static GetGracePeriod getGracePeriodProvider(GracePeriodModule instance,
      GracePeriodRepository repository) {
    // A null from the module method becomes an exception here rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.getGracePeriodProvider(repository));
  }
}
