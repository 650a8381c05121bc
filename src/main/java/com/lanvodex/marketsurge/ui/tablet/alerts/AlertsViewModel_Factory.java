/*
 * Creates AlertsViewModel objects. On every call, get() obtains an AlertsRepository from the
 * provider and passes it to the constructor through newInstance. create() only stores the provider
 * and queries nothing until get() runs.
 */
package com.lanvodex.marketsurge.ui.tablet.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertsViewModel_Factory implements Factory<AlertsViewModel> {
  private final Provider<AlertsRepository> alertsRepositoryProvider;

  public AlertsViewModel_Factory(Provider<AlertsRepository> alertsRepositoryProvider) {
    this.alertsRepositoryProvider = alertsRepositoryProvider;
  }

  @Override
  public AlertsViewModel get() {
    return newInstance(alertsRepositoryProvider.get());
  }

  public static AlertsViewModel_Factory create(
      Provider<AlertsRepository> alertsRepositoryProvider) {
    return new AlertsViewModel_Factory(alertsRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already in hand.
   */
  public static AlertsViewModel newInstance(AlertsRepository alertsRepository) {
    return new AlertsViewModel(alertsRepository);
  }
}
