/*
 * Provides a FragmentLoginIBD by passing an IBDEventLogingManager to
 * FrameworkModule.providerLoginDelegate. That is the type the event logging factory in this
 * package produces. Every get call fetches the manager again and calls the module method again,
 * with no caching in this class.
 */
package com.lanvodex.marketsurge.di;

import com.lanvodex.marketsurge.config.analytics.IBDEventLogingManager;
import com.lanvodex.marketsurge.ui.login.FragmentLoginIBD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProviderLoginDelegateFactory implements Factory<FragmentLoginIBD> {
  private final FrameworkModule module;

  private final Provider<IBDEventLogingManager> eventLogingManagerProvider;

  public FrameworkModule_ProviderLoginDelegateFactory(FrameworkModule module,
      Provider<IBDEventLogingManager> eventLogingManagerProvider) {
    this.module = module;
    this.eventLogingManagerProvider = eventLogingManagerProvider;
  }

  @Override
  public FragmentLoginIBD get() {
    return providerLoginDelegate(module, eventLogingManagerProvider.get());
  }

  public static FrameworkModule_ProviderLoginDelegateFactory create(FrameworkModule module,
      Provider<IBDEventLogingManager> eventLogingManagerProvider) {
    return new FrameworkModule_ProviderLoginDelegateFactory(module, eventLogingManagerProvider);
  }

  public static FragmentLoginIBD providerLoginDelegate(FrameworkModule instance,
      IBDEventLogingManager eventLogingManager) {
    // checkNotNullFromProvides rejects a null fragment from the module with an immediate
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.providerLoginDelegate(eventLogingManager));
  }
}
