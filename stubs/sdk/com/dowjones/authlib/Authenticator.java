// Stand-in for the unserved Dow Jones auth library: a plain e-mail/password sign-in against the app's server.
package com.dowjones.authlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.util.Base64;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.result.Credentials;
import com.dowjones.authlib.repository.AuthRepository;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;

public class Authenticator {

    public interface LoginResult {
        void success(@NonNull String idToken);

        void failure(@Nullable AuthenticationException error);
    }

    public interface LogoutResult {
        void success();

        void failure(@Nullable AuthenticationException error);
    }

    private final AuthRepository authRepository;

    public Authenticator(AuthRepository authRepository, ArrayList<String> roles, String scheme,
                         String connectionName, String device, String userAgent, String idTokenIssuer) {
        this.authRepository = authRepository;
    }

    /**
     * Stands in for the hosted login page: a prompt for e-mail and password. Cancelling reports an
     * authentication-canceled error.
     */
    public void webLogin(Activity activity, String uiLocale, LoginResult result) {
        EditText email = new EditText(activity);
        email.setHint("Email");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        EditText password = new EditText(activity);
        password.setHint("Password");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(email);
        form.addView(password);
        new AlertDialog.Builder(activity)
                .setTitle("Log In")
                .setView(form)
                .setPositiveButton("Log In", (dialog, which) -> authRepository.login(
                        email.getText().toString(), password.getText().toString(),
                        new BaseCallback<Credentials, AuthenticationException>() {
                            @Override
                            public void onSuccess(Credentials credentials) {
                                result.success(credentials.getIdToken());
                            }

                            @Override
                            public void onFailure(AuthenticationException error) {
                                result.failure(error);
                            }
                        }))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> result.failure(new AuthenticationException(
                        "a0.authentication_canceled", "The login was canceled.")))
                .show();
    }

    /** Forgets the stored credentials; there is no web session to end. */
    public void logout(LogoutResult result) {
        authRepository.clearCredentialStore();
        result.success();
    }

    public boolean hasValidIdToken() {
        Credentials credentials = authRepository.getCredentials();
        return credentials != null && !credentials.getIdToken().isEmpty()
                && credentials.getExpiresAt().after(new Date());
    }

    /** Nothing to refresh: the stand-in's tokens last until they expire. */
    public void scheduleBackgroundRefresh(Context context) {
    }

    public String getIdToken() {
        Credentials credentials = authRepository.getCredentials();
        return credentials == null ? null : credentials.getIdToken();
    }

    /** A claim of the ID token's payload ("header.payload.sig", base64url JSON); null if absent. */
    public String getClaim(String name) {
        String idToken = getIdToken();
        if (idToken == null) return null;
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) return null;
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            return claims.isNull(name) ? null : claims.get(name).toString();
        } catch (Exception e) {
            return null;
        }
    }
}
