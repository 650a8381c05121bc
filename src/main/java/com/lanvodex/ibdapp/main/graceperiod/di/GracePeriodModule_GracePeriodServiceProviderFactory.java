/*
 * Turns GracePeriodModule.gracePeriodServiceProvider into a Provider. get() fetches the Retrofit
 * given for the MyIBD host and has the module create the service from it, with a null check.
 * Calling get() twice creates two services, so sharing one depends on the scoping around this
 * factory.
 */
package com.lanvodex.ibdapp.main.graceperiod.di;

import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates GracePeriodService through GracePeriodModule.gracePeriodServiceProvider from the
 * MyIBD Retrofit it is given.
 */
public final class GracePeriodModule_GracePeriodServiceProviderFactory implements Factory<GracePeriodService> {
  private final GracePeriodModule module;

  /**
   * Yields the Retrofit whose base URL the service's relative path resolves against.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GracePeriodModule_GracePeriodServiceProviderFactory(GracePeriodModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GracePeriodService get() {
    return gracePeriodServiceProvider(module, retrofitProvider.get());
  }

  public static GracePeriodModule_GracePeriodServiceProviderFactory create(GracePeriodModule module,
      Provider<Retrofit> retrofitProvider) {
    return new GracePeriodModule_GracePeriodServiceProviderFactory(module, retrofitProvider);
  }

  public static GracePeriodService gracePeriodServiceProvider(GracePeriodModule instance,
      Retrofit retrofit) {
    // Throws if Retrofit's create somehow yields null.
    return Preconditions.checkNotNullFromProvides(instance.gracePeriodServiceProvider(retrofit));
  }
}
