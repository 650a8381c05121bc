/*
 * Supplies MSPythonService objects by calling AppModule.INSTANCE.provideMSPythonService on every
 * get(), with nothing cached here; a null from that method becomes a NullPointerException.
 */
package com.lanvodex.marketsurge.di;

import com.lanvodex.marketsurge.data.MSPythonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMSPythonServiceFactory implements Factory<MSPythonService> {
  @Override
  public MSPythonService get() {
    return provideMSPythonService();
  }

  /**
   * Every call returns the one holder instance; sharing it works because the factory has no
   * fields.
   */
  public static AppModule_ProvideMSPythonServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MSPythonService provideMSPythonService() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMSPythonService());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideMSPythonServiceFactory INSTANCE = new AppModule_ProvideMSPythonServiceFactory();
  }
}
