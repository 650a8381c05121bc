// Stand-in for the unserved Dow Jones auth library: where the credentials are kept.
package com.dowjones.authlib.storage;

import androidx.annotation.Nullable;

import com.auth0.android.result.Credentials;

public interface CredentialStore {

    void saveCredentials(Credentials credentials);

    @Nullable
    Credentials getCredentials();

    void clearCredentials();
}
