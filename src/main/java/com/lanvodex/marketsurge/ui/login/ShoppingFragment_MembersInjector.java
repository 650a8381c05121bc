/*
 * Fills ShoppingFragment's two @Inject fields for Dagger. injectMembers takes one instance from
 * each provider per call and hands it to the static setters. Those setters write the fields
 * directly, so the fields cannot be private. create only wraps the constructor.
 */
package com.lanvodex.marketsurge.ui.login;

import com.lanvodex.marketsurge.config.analytics.IBDEventLogingManager;
import com.lanvodex.marketsurge.config.oneid.LoginClient;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingFragment_MembersInjector implements MembersInjector<ShoppingFragment> {
  private final Provider<LoginClient> loginClientProvider;

  private final Provider<IBDEventLogingManager> eventLogingManagerProvider;

  public ShoppingFragment_MembersInjector(Provider<LoginClient> loginClientProvider,
      Provider<IBDEventLogingManager> eventLogingManagerProvider) {
    this.loginClientProvider = loginClientProvider;
    this.eventLogingManagerProvider = eventLogingManagerProvider;
  }

  public static MembersInjector<ShoppingFragment> create(
      Provider<LoginClient> loginClientProvider,
      Provider<IBDEventLogingManager> eventLogingManagerProvider) {
    return new ShoppingFragment_MembersInjector(loginClientProvider, eventLogingManagerProvider);
  }

  @Override
  public void injectMembers(ShoppingFragment instance) {
    // get is called once per provider on each injection, so whether instances are shared depends
    // on how each type is bound.
    injectLoginClient(instance, loginClientProvider.get());
    injectEventLogingManager(instance, eventLogingManagerProvider.get());
  }

  public static void injectLoginClient(ShoppingFragment instance, LoginClient loginClient) {
    instance.loginClient = loginClient;
  }

  public static void injectEventLogingManager(ShoppingFragment instance,
      IBDEventLogingManager eventLogingManager) {
    instance.eventLogingManager = eventLogingManager;
  }
}
