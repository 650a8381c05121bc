/*
 * Supplies RegisterDataSource objects from an ILoginService: get() resolves the login service from
 * serviceProvider and feeds it to registerDataSourceProvider on the stored DataModule. The
 * RegisterDataSource type is in turn the input of the RegisterRepository factory, forming a login
 * service to data source to repository chain.
 */
package com.lanvodex.marketsurge.di;

import com.lanvodex.marketsurge.data.api.ILoginService;
import com.lanvodex.marketsurge.data.datasource.RegisterDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_RegisterDataSourceProviderFactory implements Factory<RegisterDataSource> {
  private final DataModule module;

  private final Provider<ILoginService> serviceProvider;

  public DataModule_RegisterDataSourceProviderFactory(DataModule module,
      Provider<ILoginService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RegisterDataSource get() {
    return registerDataSourceProvider(module, serviceProvider.get());
  }

  public static DataModule_RegisterDataSourceProviderFactory create(DataModule module,
      Provider<ILoginService> serviceProvider) {
    return new DataModule_RegisterDataSourceProviderFactory(module, serviceProvider);
  }

  /**
   * Null from the module is rejected with NullPointerException.
   */
  public static RegisterDataSource registerDataSourceProvider(DataModule instance,
      ILoginService service) {
    return Preconditions.checkNotNullFromProvides(instance.registerDataSourceProvider(service));
  }
}
