/*
 * Builds RegisterUseCase objects from three providers: a RegisterRepository, a CoroutineDispatcher
 * and an IBDEventLogingManager. create stores all three providers in a new factory. Each get()
 * fetches one value from each provider and passes them to newInstance, which calls the
 * constructor.
 */
package com.lanvodex.marketsurge.usecases;

import com.lanvodex.marketsurge.config.analytics.IBDEventLogingManager;
import com.lanvodex.marketsurge.usecases.repository.RegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IBDEventLogingManager> eventLogProvider;

  public RegisterUseCase_Factory(Provider<RegisterRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBDEventLogingManager> eventLogProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.eventLogProvider = eventLogProvider;
  }

  @Override
  public RegisterUseCase get() {
    // Pulls repository, dispatcher and event log in that order, matching the constructor. Swapping
    // arguments of distinct types would not compile, so the order is enforced by types. All three
    // are requested on every call.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), eventLogProvider.get());
  }

  public static RegisterUseCase_Factory create(Provider<RegisterRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBDEventLogingManager> eventLogProvider) {
    return new RegisterUseCase_Factory(repositoryProvider, dispatcherProvider, eventLogProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the use case without providers.
   */
  public static RegisterUseCase newInstance(RegisterRepository repository,
      CoroutineDispatcher dispatcher, IBDEventLogingManager eventLog) {
    return new RegisterUseCase(repository, dispatcher, eventLog);
  }
}
