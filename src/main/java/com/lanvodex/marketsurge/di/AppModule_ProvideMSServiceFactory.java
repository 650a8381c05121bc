/*
 * Supplies MSService objects through AppModule.INSTANCE.provideMSService, re-invoked on each
 * get(); checkNotNullFromProvides throws NullPointerException if it yields null.
 */
package com.lanvodex.marketsurge.di;

import com.lanvodex.marketsurge.data.MSService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMSServiceFactory implements Factory<MSService> {
  @Override
  public MSService get() {
    return provideMSService();
  }

  public static AppModule_ProvideMSServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MSService provideMSService() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMSService());
  }

  /**
   * The JVM initialises this holder lazily and once, so the single factory is built only when
   * create() first runs.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideMSServiceFactory INSTANCE = new AppModule_ProvideMSServiceFactory();
  }
}
