/*
 * Supplies ILoginService objects from the dependency-free
 * AppModule.INSTANCE.provideIBDLoginService, calling it anew on every get();
 * checkNotNullFromProvides rejects a null result.
 */
package com.lanvodex.marketsurge.di;

import com.lanvodex.marketsurge.data.api.ILoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideIBDLoginServiceFactory implements Factory<ILoginService> {
  @Override
  public ILoginService get() {
    return provideIBDLoginService();
  }

  public static AppModule_ProvideIBDLoginServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ILoginService provideIBDLoginService() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIBDLoginService());
  }

  /**
   * Class initialisation of this holder builds the shared stateless factory once, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideIBDLoginServiceFactory INSTANCE = new AppModule_ProvideIBDLoginServiceFactory();
  }
}
