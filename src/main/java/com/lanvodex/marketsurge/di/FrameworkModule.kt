/*
 * Assembles the login, authentication and analytics singletons as a dependency chain.
 * ServerPreferences supplies the Auth0 client id, domain and token issuer. The Auth0 object feeds
 * both the authentication service and the API client, and the service together with the credential
 * store feeds AuthRepository. That repository feeds the Authenticator, and LoginClient takes the
 * API client, the repository and the authenticator together. Analytics runs on its own path:
 * FirebaseAnalyticsManager feeds IBDEventLogingManager, which feeds the login delegate.
 */
package com.lanvodex.marketsurge.di

import android.app.Application
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.dowjones.authlib.Authenticator
import com.dowjones.authlib.repository.AuthRepository
import com.dowjones.authlib.service.Auth0Service
import com.dowjones.authlib.service.DjAuth0Service
import com.dowjones.authlib.storage.CredentialStore
import com.dowjones.authlib.storage.DjCredentialStore
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.analytics.FirebaseAnalyticsManager
import com.lanvodex.marketsurge.config.analytics.IBDEventLogingManager
import com.lanvodex.marketsurge.config.oneid.AuthenticatorMS
import com.lanvodex.marketsurge.config.oneid.LoginClient
import com.lanvodex.marketsurge.data.pref.ServerPreferences
import com.lanvodex.marketsurge.ui.login.FragmentLoginIBD
import com.lanvodex.marketsurge.ui.login.LoginIBDDelegate
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import android.content.Context

/**
 * Provides the authentication, login and analytics objects.
 * */
@Module
@InstallIn(SingletonComponent::class)
class FrameworkModule {

    @Provides
    @Singleton
    fun providerAuth0(serverPref: ServerPreferences): Auth0 =
        DjAuth0Service.buildAuth0(
            serverPref.comAuth0ClientId,
            serverPref.comAuth0Domain
        )

    /**
     * The scheme, the three string literals and the token issuer must match those passed to
     * AuthenticatorMS below, argument for argument.
     */
    @Provides
    @Singleton
    fun providerAuth0Service(
        app: Application,
        auth0: Auth0,
        serverPref: ServerPreferences
    ): Auth0Service =
        DjAuth0Service.getInstance(
            auth0,
            app.getString(R.string.com_auth0_scheme),
            "DJldap",
            "ms-android",
            "AuthLib Sample Application 2.0",
            serverPref.oneIdTokenIssuer
        )

    @Provides
    @Singleton
    fun providerAuthenticationAPIClient(auth0: Auth0): AuthenticationAPIClient =
        AuthenticationAPIClient(auth0)

    @Provides
    @Singleton
    fun providerCredentialStore(app: Application): CredentialStore =
        DjCredentialStore.getInstance(app)

    @Provides
    @Singleton
    fun providerAuthRepository(
        credentialStore: CredentialStore,
        auth0Service: Auth0Service
    ): AuthRepository =
        AuthRepository.getInstance(credentialStore, auth0Service, null)


    /**
     * Declared as the library's Authenticator but built as AuthenticatorMS. Anything that injects
     * Authenticator, LoginClient included, gets this subtype.
     */
    @Provides
    @Singleton
    fun providerAuthenticator(
        app: Application,
        authRepository: AuthRepository,
        serverPref: ServerPreferences
    ): Authenticator =
        AuthenticatorMS(
            authRepository,
            arrayListOf(),
            app.getString(R.string.com_auth0_scheme),
            "DJldap",
            "ms-android",
            "AuthLib Sample Application 2.0",
            serverPref.oneIdTokenIssuer
        )

    /**
     * There is no declared return type, so the binding key is LoginClient itself and consumers
     * must inject that concrete class. The same holds for the two analytics providers below.
     */
    @Provides
    @Singleton
    fun providerLoginManager(
        app: Application,
        apiClient: AuthenticationAPIClient,
        authRepository: AuthRepository,
        authenticator: Authenticator
    ) =
        LoginClient(
            app,
            apiClient,
            authRepository,
            authenticator
        )

    /**
     * Every injection of FragmentLoginIBD receives one shared LoginIBDDelegate that holds the
     * event logger.
     */
    @Provides
    @Singleton
    fun providerLoginDelegate(eventLogingManager: IBDEventLogingManager): FragmentLoginIBD =
        LoginIBDDelegate(eventLogingManager)


    @Provides
    @Singleton
    fun providerFirebaseAnalytics(@ApplicationContext app: Context) =
        FirebaseAnalyticsManager(app)


    @Provides
    @Singleton
    fun providerIBDEventLogingManager(
        @ApplicationContext app: Context,
        firebaseAnalyticsManager: FirebaseAnalyticsManager
    ) =
        IBDEventLogingManager(
            app,
            firebaseAnalyticsManager
        )


}
