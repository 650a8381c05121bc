/*
 * Supplies MSDb objects: each get() reads a Context from appProvider and forwards it to
 * AppModule.INSTANCE.provideDb, with no caching in this class, and checkNotNullFromProvides turns
 * a null result into a NullPointerException.
 */
package com.lanvodex.marketsurge.di;

import android.content.Context;

import com.lanvodex.marketsurge.data.db.MSDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbFactory implements Factory<MSDb> {
  private final Provider<Context> appProvider;

  public AppModule_ProvideDbFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MSDb get() {
    return provideDb(appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(Provider<Context> appProvider) {
    return new AppModule_ProvideDbFactory(appProvider);
  }

  public static MSDb provideDb(Context app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDb(app));
  }
}
