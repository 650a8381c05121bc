/*
 * Turns GracePeriodModule.setGracePeriodLastDateShowedProvider into a Provider. get() resolves a
 * repository, then the static method has the module build the use case and refuses a null result.
 * Nothing is cached here, so each get() makes a new use case. Any repository it receives writes to
 * the same preferences file as every other.
 */
package com.lanvodex.ibdapp.main.graceperiod.di;

import com.lanvodex.ibdapp.main.graceperiod.domain.repository.GracePeriodRepository;
import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.SetGracePeriodLastDateShowed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SetGracePeriodLastDateShowed through
 * GracePeriodModule.setGracePeriodLastDateShowedProvider.
 */
public final class GracePeriodModule_SetGracePeriodLastDateShowedProviderFactory implements Factory<SetGracePeriodLastDateShowed> {
  private final GracePeriodModule module;

  /**
   * Asked for a repository only when get() runs.
   */
  private final Provider<GracePeriodRepository> repositoryProvider;

  public GracePeriodModule_SetGracePeriodLastDateShowedProviderFactory(GracePeriodModule module,
      Provider<GracePeriodRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetGracePeriodLastDateShowed get() {
    // Repository first, then the module call; one new use case per call.
    return setGracePeriodLastDateShowedProvider(module, repositoryProvider.get());
  }

  public static GracePeriodModule_SetGracePeriodLastDateShowedProviderFactory create(GracePeriodModule module,
      Provider<GracePeriodRepository> repositoryProvider) {
    return new GracePeriodModule_SetGracePeriodLastDateShowedProviderFactory(module, repositoryProvider);
  }

  public static SetGracePeriodLastDateShowed setGracePeriodLastDateShowedProvider(GracePeriodModule instance,
      GracePeriodRepository repository) {
    // A null use case from the module method turns into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.setGracePeriodLastDateShowedProvider(repository));
  }
}
