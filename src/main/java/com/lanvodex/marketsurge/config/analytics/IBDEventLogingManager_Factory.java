/*
 * Dagger factory for IBDEventLogingManager that pulls a Context and a FirebaseAnalyticsManager
 * from two providers and passes both to the constructor. Nothing is cached: each get resolves both
 * providers again and constructs a fresh manager.
 */
package com.lanvodex.marketsurge.config.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IBDEventLogingManager_Factory implements Factory<IBDEventLogingManager> {
    private final Provider<Context> contextProvider;
    private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

    public IBDEventLogingManager_Factory(Provider<Context> provider, Provider<FirebaseAnalyticsManager> provider2) {
        this.contextProvider = provider;
        this.firebaseAnalyticsManagerProvider = provider2;
    }

    @Override
    public IBDEventLogingManager get() {
        // Providers are read in the constructor's parameter order, Context first and then the
        // analytics manager.
        return newInstance(this.contextProvider.get(), this.firebaseAnalyticsManagerProvider.get());
    }

    public static IBDEventLogingManager_Factory create(Provider<Context> provider, Provider<FirebaseAnalyticsManager> provider2) {
        return new IBDEventLogingManager_Factory(provider, provider2);
    }

    public static IBDEventLogingManager newInstance(Context context, FirebaseAnalyticsManager firebaseAnalyticsManager) {
        return new IBDEventLogingManager(context, firebaseAnalyticsManager);
    }
}
