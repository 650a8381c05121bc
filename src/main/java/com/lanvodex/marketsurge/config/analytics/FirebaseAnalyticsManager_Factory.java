/*
 * Dagger factory that builds a FirebaseAnalyticsManager from a Context provider; get resolves the
 * provider on every call, so each call yields a new manager unless the surrounding component
 * scopes it.
 */
package com.lanvodex.marketsurge.config.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsManager_Factory implements Factory<FirebaseAnalyticsManager> {
    private final Provider<Context> contextProvider;

    public FirebaseAnalyticsManager_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public FirebaseAnalyticsManager get() {
        return newInstance(this.contextProvider.get());
    }

    public static FirebaseAnalyticsManager_Factory create(Provider<Context> provider) {
        return new FirebaseAnalyticsManager_Factory(provider);
    }

    /**
     * Static path used when the Context is already in hand, without going through a provider.
     */
    public static FirebaseAnalyticsManager newInstance(Context context) {
        return new FirebaseAnalyticsManager(context);
    }
}
