/*
 * Supplies InstrumentListRepositoryImpl objects to Dagger by calling an MSService provider and
 * passing the result to the repository constructor. create wraps a provider in a factory, and
 * newInstance skips the provider when a service is already at hand.
 */
package com.lanvodex.marketsurge.data.repository;

import com.lanvodex.marketsurge.data.MSService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstrumentListRepositoryImpl_Factory implements Factory<InstrumentListRepositoryImpl> {
  private final Provider<MSService> mSServiceProvider;

  public InstrumentListRepositoryImpl_Factory(Provider<MSService> mSServiceProvider) {
    this.mSServiceProvider = mSServiceProvider;
  }

  @Override
  public InstrumentListRepositoryImpl get() {
    // Each get asks the provider again, so repeated calls receive whatever MSService the
    // provider's scope yields.
    return newInstance(mSServiceProvider.get());
  }

  public static InstrumentListRepositoryImpl_Factory create(
      Provider<MSService> mSServiceProvider) {
    return new InstrumentListRepositoryImpl_Factory(mSServiceProvider);
  }

  public static InstrumentListRepositoryImpl newInstance(MSService mSService) {
    return new InstrumentListRepositoryImpl(mSService);
  }
}
