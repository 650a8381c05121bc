/*
 * Creates AlertsRepository objects around an MSWebService. On each call, get() takes one service
 * from the provider and passes it to newInstance, which calls the constructor. create() only
 * stores the provider.
 */
package com.lanvodex.marketsurge.ui.tablet.alerts;

import com.lanvodex.marketsurge.data.MSWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertsRepository_Factory implements Factory<AlertsRepository> {
  private final Provider<MSWebService> msWebServiceProvider;

  public AlertsRepository_Factory(Provider<MSWebService> msWebServiceProvider) {
    this.msWebServiceProvider = msWebServiceProvider;
  }

  @Override
  public AlertsRepository get() {
    return newInstance(msWebServiceProvider.get());
  }

  public static AlertsRepository_Factory create(Provider<MSWebService> msWebServiceProvider) {
    return new AlertsRepository_Factory(msWebServiceProvider);
  }

  /**
   * Lets callers build a repository from a service they already hold, with no provider involved.
   */
  public static AlertsRepository newInstance(MSWebService msWebService) {
    return new AlertsRepository(msWebService);
  }
}
