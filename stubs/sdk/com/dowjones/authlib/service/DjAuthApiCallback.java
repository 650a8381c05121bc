// Stand-in for the unserved Dow Jones auth library: splits Auth0 failures into hard errors and deferrable ones.
package com.dowjones.authlib.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.BaseCallback;

public abstract class DjAuthApiCallback<T> implements BaseCallback<T, AuthenticationException> {

    @Override
    public abstract void onSuccess(@Nullable T payload);

    public abstract void onError(@NonNull AuthenticationException error);

    /** A network failure: worth trying again later. */
    public abstract void onDefer(@Nullable AuthenticationException error);

    @Override
    public void onFailure(@NonNull AuthenticationException error) {
        if (error.isNetworkError()) {
            onDefer(error);
        } else {
            onError(error);
        }
    }
}
