/*
 * Builds GracePeriodViewModel instances for dependency injection. get pulls a
 * SetGracePeriodLastDateShowed from the stored provider and hands it to newInstance, which calls
 * the constructor. create wraps a provider in a new factory, and newInstance can be called
 * directly when a use case is already at hand.
 */
package com.lanvodex.ibdapp.main.graceperiod.presentation;

import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.SetGracePeriodLastDateShowed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GracePeriodViewModel_Factory implements Factory<GracePeriodViewModel> {
  private final Provider<SetGracePeriodLastDateShowed> setBannerLastDateShowedProvider;

  public GracePeriodViewModel_Factory(
      Provider<SetGracePeriodLastDateShowed> setBannerLastDateShowedProvider) {
    this.setBannerLastDateShowedProvider = setBannerLastDateShowedProvider;
  }

  @Override
  public GracePeriodViewModel get() {
    // Each call builds a fresh view model, so callers that need one shared instance must cache it
    // themselves.
    return newInstance(setBannerLastDateShowedProvider.get());
  }

  public static GracePeriodViewModel_Factory create(
      Provider<SetGracePeriodLastDateShowed> setBannerLastDateShowedProvider) {
    return new GracePeriodViewModel_Factory(setBannerLastDateShowedProvider);
  }

  public static GracePeriodViewModel newInstance(SetGracePeriodLastDateShowed setBannerLastDateShowed) {
    return new GracePeriodViewModel(setBannerLastDateShowed);
  }
}
