// Stand-in for the unserved Dow Jones auth library: keeps the credentials in SharedPreferences.
package com.dowjones.authlib.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.auth0.android.result.Credentials;

import java.util.Date;

public class DjCredentialStore implements CredentialStore {

    private final SharedPreferences prefs;

    private DjCredentialStore(Context context) {
        prefs = context.getSharedPreferences("dj_auth_credentials", Context.MODE_PRIVATE);
    }

    public static DjCredentialStore getInstance(Context context) {
        return new DjCredentialStore(context.getApplicationContext());
    }

    @Override
    public void saveCredentials(Credentials credentials) {
        prefs.edit()
                .putString("id_token", credentials.getIdToken())
                .putString("access_token", credentials.getAccessToken())
                .putString("token_type", credentials.getType())
                .putString("refresh_token", credentials.getRefreshToken())
                .putLong("expires_at", credentials.getExpiresAt().getTime())
                .putString("scope", credentials.getScope())
                .apply();
    }

    @Nullable
    @Override
    public Credentials getCredentials() {
        String idToken = prefs.getString("id_token", null);
        if (idToken == null) return null;
        return new Credentials(idToken, prefs.getString("access_token", ""), prefs.getString("token_type", ""),
                prefs.getString("refresh_token", null), new Date(prefs.getLong("expires_at", 0)),
                prefs.getString("scope", null));
    }

    @Override
    public void clearCredentials() {
        prefs.edit().clear().apply();
    }
}
