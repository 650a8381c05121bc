/*
 * Supplies MSWebService objects by forwarding each get() to
 * AppModule.INSTANCE.provideMSWebService, a null result being turned into a NullPointerException.
 */
package com.lanvodex.marketsurge.di;

import com.lanvodex.marketsurge.data.MSWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMSWebServiceFactory implements Factory<MSWebService> {
  @Override
  public MSWebService get() {
    return provideMSWebService();
  }

  /**
   * Returns one shared instance for all callers, since a factory with no dependencies carries no
   * per-call state.
   */
  public static AppModule_ProvideMSWebServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MSWebService provideMSWebService() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMSWebService());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideMSWebServiceFactory INSTANCE = new AppModule_ProvideMSWebServiceFactory();
  }
}
