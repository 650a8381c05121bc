/*
 * Builds LoginIBDDelegate for dependency injection from a provider of the event logging manager.
 * get() draws a manager from the provider and passes it to newInstance. create wraps a provider in
 * a factory. newInstance builds the delegate from a manager already in hand.
 */
package com.lanvodex.marketsurge.ui.login;

import com.lanvodex.marketsurge.config.analytics.IBDEventLogingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginIBDDelegate_Factory implements Factory<LoginIBDDelegate> {
  private final Provider<IBDEventLogingManager> eventLogingManagerProvider;

  public LoginIBDDelegate_Factory(Provider<IBDEventLogingManager> eventLogingManagerProvider) {
    this.eventLogingManagerProvider = eventLogingManagerProvider;
  }

  @Override
  public LoginIBDDelegate get() {
    // A new delegate is built on each call, with whatever manager the provider returns at that
    // moment.
    return newInstance(eventLogingManagerProvider.get());
  }

  public static LoginIBDDelegate_Factory create(
      Provider<IBDEventLogingManager> eventLogingManagerProvider) {
    return new LoginIBDDelegate_Factory(eventLogingManagerProvider);
  }

  public static LoginIBDDelegate newInstance(IBDEventLogingManager eventLogingManager) {
    return new LoginIBDDelegate(eventLogingManager);
  }
}
