/*
 * Fills the serverPref field of a GracePeriodDialog. injectMembers asks the stored provider for a
 * ServerPreferences on each call and passes it to the static injectServerPref, which assigns the
 * field directly, so the field must be reachable from this package.
 */
package com.lanvodex.ibdapp.main.graceperiod.presentation;

import com.lanvodex.marketsurge.data.pref.ServerPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GracePeriodDialog_MembersInjector implements MembersInjector<GracePeriodDialog> {
  private final Provider<ServerPreferences> serverPrefProvider;

  public GracePeriodDialog_MembersInjector(Provider<ServerPreferences> serverPrefProvider) {
    this.serverPrefProvider = serverPrefProvider;
  }

  public static MembersInjector<GracePeriodDialog> create(
      Provider<ServerPreferences> serverPrefProvider) {
    return new GracePeriodDialog_MembersInjector(serverPrefProvider);
  }

  @Override
  public void injectMembers(GracePeriodDialog instance) {
    // A new get() runs for every injected dialog; whether dialogs share one ServerPreferences
    // depends on the provider's scope.
    injectServerPref(instance, serverPrefProvider.get());
  }

  public static void injectServerPref(GracePeriodDialog instance, ServerPreferences serverPref) {
    instance.serverPref = serverPref;
  }
}
