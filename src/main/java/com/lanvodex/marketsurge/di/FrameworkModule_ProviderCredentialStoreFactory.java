/*
 * Provides a CredentialStore by handing the Application from its provider to
 * FrameworkModule.providerCredentialStore on every get call. The static create and helper methods
 * let callers build the factory or make the module call directly. This factory caches nothing.
 */
package com.lanvodex.marketsurge.di;

import android.app.Application;

import com.dowjones.authlib.storage.CredentialStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProviderCredentialStoreFactory implements Factory<CredentialStore> {
  private final FrameworkModule module;

  private final Provider<Application> appProvider;

  public FrameworkModule_ProviderCredentialStoreFactory(FrameworkModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CredentialStore get() {
    return providerCredentialStore(module, appProvider.get());
  }

  public static FrameworkModule_ProviderCredentialStoreFactory create(FrameworkModule module,
      Provider<Application> appProvider) {
    return new FrameworkModule_ProviderCredentialStoreFactory(module, appProvider);
  }

  public static CredentialStore providerCredentialStore(FrameworkModule instance, Application app) {
    // checkNotNullFromProvides turns a null store from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.providerCredentialStore(app));
  }
}
