/*
 * Turns GracePeriodModule.checkGracePeriodProvider into a Provider. get() pulls a repository from
 * its provider and passes it, with the module, to the static method, which calls the module and
 * rejects a null result. The factory keeps nothing between calls, so each get() builds a new use
 * case and a new repository.
 */
package com.lanvodex.ibdapp.main.graceperiod.di;

import com.lanvodex.ibdapp.main.graceperiod.domain.repository.GracePeriodRepository;
import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.CheckGracePeriodAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CheckGracePeriodAvailability through GracePeriodModule.checkGracePeriodProvider.
 */
public final class GracePeriodModule_CheckGracePeriodProviderFactory implements Factory<CheckGracePeriodAvailability> {
  private final GracePeriodModule module;

  /**
   * Asked for a repository only inside get(), never at construction.
   */
  private final Provider<GracePeriodRepository> repositoryProvider;

  public GracePeriodModule_CheckGracePeriodProviderFactory(GracePeriodModule module,
      Provider<GracePeriodRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckGracePeriodAvailability get() {
    // The repository is resolved before the module method runs, so a failure building it surfaces
    // first.
    return checkGracePeriodProvider(module, repositoryProvider.get());
  }

  public static GracePeriodModule_CheckGracePeriodProviderFactory create(GracePeriodModule module,
      Provider<GracePeriodRepository> repositoryProvider) {
    return new GracePeriodModule_CheckGracePeriodProviderFactory(module, repositoryProvider);
  }

  public static CheckGracePeriodAvailability checkGracePeriodProvider(GracePeriodModule instance,
      GracePeriodRepository repository) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null use case.
    return Preconditions.checkNotNullFromProvides(instance.checkGracePeriodProvider(repository));
  }
}
