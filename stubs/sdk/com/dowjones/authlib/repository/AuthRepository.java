// Stand-in for the unserved Dow Jones auth library: keeps the signed-in credentials.
package com.dowjones.authlib.repository;

import androidx.annotation.Nullable;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.result.Credentials;
import com.dowjones.authlib.service.Auth0Service;
import com.dowjones.authlib.storage.CredentialStore;

public class AuthRepository {

    private final CredentialStore credentialStore;
    private final Auth0Service auth0Service;

    private AuthRepository(CredentialStore credentialStore, Auth0Service auth0Service) {
        this.credentialStore = credentialStore;
        this.auth0Service = auth0Service;
    }

    /** The third argument is not used by the stand-in. */
    public static AuthRepository getInstance(CredentialStore credentialStore, Auth0Service auth0Service,
                                             @Nullable Object unused) {
        return new AuthRepository(credentialStore, auth0Service);
    }

    public void saveCredentials(Credentials credentials) {
        credentialStore.saveCredentials(credentials);
    }

    public void clearCredentialStore() {
        credentialStore.clearCredentials();
    }

    @Nullable
    public Credentials getCredentials() {
        return credentialStore.getCredentials();
    }

    /** Signs in and saves the credentials before the callback hears of them. */
    public void login(String email, String password, BaseCallback<Credentials, AuthenticationException> callback) {
        auth0Service.login(email, password, new BaseCallback<Credentials, AuthenticationException>() {
            @Override
            public void onSuccess(Credentials credentials) {
                saveCredentials(credentials);
                callback.onSuccess(credentials);
            }

            @Override
            public void onFailure(AuthenticationException error) {
                callback.onFailure(error);
            }
        });
    }
}
