/*
 * Fills the loginClient field of an MSApplication with a LoginClient taken from a Provider. That
 * field is the only member this injector sets.
 */
package com.lanvodex.marketsurge;

import com.lanvodex.marketsurge.config.oneid.LoginClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MSApplication_MembersInjector implements MembersInjector<MSApplication> {
  private final Provider<LoginClient> loginClientProvider;

  public MSApplication_MembersInjector(Provider<LoginClient> loginClientProvider) {
    this.loginClientProvider = loginClientProvider;
  }

  public static MembersInjector<MSApplication> create(
      Provider<LoginClient> loginClientProvider) {
    return new MSApplication_MembersInjector(loginClientProvider);
  }

  @Override
  public void injectMembers(MSApplication instance) {
    // The provider is queried on each call, so whether the instance is shared depends on how
    // LoginClient is bound.
    injectLoginClient(instance, loginClientProvider.get());
  }

  /**
   * Being static, this can set the field without an injector instance.
   */
  public static void injectLoginClient(MSApplication instance, LoginClient loginClient) {
    instance.loginClient = loginClient;
  }
}
