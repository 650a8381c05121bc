/*
 * Dagger factory that assembles a LoginClient from four providers: an application Context, an
 * Auth0 AuthenticationAPIClient, an AuthRepository and an Authenticator. create wraps the
 * providers, get resolves all four at call time, and newInstance performs the construction, so
 * both paths hand over the arguments in the same order.
 */
package com.lanvodex.marketsurge.config.oneid;

import android.content.Context;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.dowjones.authlib.Authenticator;
import com.dowjones.authlib.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginClient_Factory implements Factory<LoginClient> {
    private final Provider<AuthenticationAPIClient> apiClientProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<Authenticator> authenticatorProvider;
    private final Provider<Context> myApplicationProvider;

    /**
     * The first provider is stored as myApplicationProvider; the parameter order here must stay in
     * step with create and with the argument order used in get.
     */
    public LoginClient_Factory(Provider<Context> provider, Provider<AuthenticationAPIClient> provider2, Provider<AuthRepository> provider3, Provider<Authenticator> provider4) {
        this.myApplicationProvider = provider;
        this.apiClientProvider = provider2;
        this.authRepositoryProvider = provider3;
        this.authenticatorProvider = provider4;
    }

    @Override
    public LoginClient get() {
        // Each call resolves every provider anew and constructs a separate LoginClient.
        return newInstance(this.myApplicationProvider.get(), this.apiClientProvider.get(), this.authRepositoryProvider.get(), this.authenticatorProvider.get());
    }

    public static LoginClient_Factory create(Provider<Context> provider, Provider<AuthenticationAPIClient> provider2, Provider<AuthRepository> provider3, Provider<Authenticator> provider4) {
        return new LoginClient_Factory(provider, provider2, provider3, provider4);
    }

    public static LoginClient newInstance(Context context, AuthenticationAPIClient authenticationAPIClient, AuthRepository authRepository, Authenticator authenticator) {
        return new LoginClient(context, authenticationAPIClient, authRepository, authenticator);
    }
}
