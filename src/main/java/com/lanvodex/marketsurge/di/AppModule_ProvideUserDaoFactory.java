/*
 * Supplies MSDao objects: get() obtains an MSDb from dbProvider and hands it to
 * AppModule.INSTANCE.provideUserDao, so the DAO can only be built once the database binding
 * resolves.
 */
package com.lanvodex.marketsurge.di;

import com.lanvodex.marketsurge.data.db.MSDao;
import com.lanvodex.marketsurge.data.db.MSDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserDaoFactory implements Factory<MSDao> {
  private final Provider<MSDb> dbProvider;

  public AppModule_ProvideUserDaoFactory(Provider<MSDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MSDao get() {
    return provideUserDao(dbProvider.get());
  }

  public static AppModule_ProvideUserDaoFactory create(Provider<MSDb> dbProvider) {
    return new AppModule_ProvideUserDaoFactory(dbProvider);
  }

  /**
   * A null DAO from the module is rejected here with a NullPointerException.
   */
  public static MSDao provideUserDao(MSDb db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserDao(db));
  }
}
