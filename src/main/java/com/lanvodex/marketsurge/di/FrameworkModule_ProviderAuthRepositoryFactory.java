/*
 * Supplies the AuthRepository by combining a CredentialStore and an Auth0Service, each resolved
 * from its provider when get() runs, and passing them to providerAuthRepository on the stored
 * FrameworkModule. Its Auth0Service input is the type produced by
 * FrameworkModule_ProviderAuth0ServiceFactory, though which binding actually feeds it is fixed
 * where the providers are created.
 */
package com.lanvodex.marketsurge.di;

import com.dowjones.authlib.repository.AuthRepository;
import com.dowjones.authlib.service.Auth0Service;
import com.dowjones.authlib.storage.CredentialStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProviderAuthRepositoryFactory implements Factory<AuthRepository> {
  private final FrameworkModule module;

  private final Provider<CredentialStore> credentialStoreProvider;

  private final Provider<Auth0Service> auth0ServiceProvider;

  public FrameworkModule_ProviderAuthRepositoryFactory(FrameworkModule module,
      Provider<CredentialStore> credentialStoreProvider,
      Provider<Auth0Service> auth0ServiceProvider) {
    this.module = module;
    this.credentialStoreProvider = credentialStoreProvider;
    this.auth0ServiceProvider = auth0ServiceProvider;
  }

  @Override
  public AuthRepository get() {
    // credentialStoreProvider is asked before auth0ServiceProvider, following left-to-right
    // argument evaluation.
    return providerAuthRepository(module, credentialStoreProvider.get(), auth0ServiceProvider.get());
  }

  public static FrameworkModule_ProviderAuthRepositoryFactory create(FrameworkModule module,
      Provider<CredentialStore> credentialStoreProvider,
      Provider<Auth0Service> auth0ServiceProvider) {
    return new FrameworkModule_ProviderAuthRepositoryFactory(module, credentialStoreProvider, auth0ServiceProvider);
  }

  public static AuthRepository providerAuthRepository(FrameworkModule instance,
      CredentialStore credentialStore, Auth0Service auth0Service) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerAuthRepository(credentialStore, auth0Service));
  }
}
