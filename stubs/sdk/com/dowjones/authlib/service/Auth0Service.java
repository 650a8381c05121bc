// Stand-in for the unserved Dow Jones auth library: the sign-in service.
package com.dowjones.authlib.service;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.result.Credentials;

public interface Auth0Service {

    /** Signs in with e-mail and password; the callback runs on the main thread. */
    void login(String email, String password, BaseCallback<Credentials, AuthenticationException> callback);
}
