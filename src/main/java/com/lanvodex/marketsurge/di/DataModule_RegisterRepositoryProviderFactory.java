/*
 * Supplies RegisterRepository objects by resolving a RegisterDataSource from datasourceProvider
 * and passing it to registerRepositoryProvider on the stored DataModule, completing the chain that
 * starts with the ILoginService binding.
 */
package com.lanvodex.marketsurge.di;

import com.lanvodex.marketsurge.data.datasource.RegisterDataSource;
import com.lanvodex.marketsurge.usecases.repository.RegisterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_RegisterRepositoryProviderFactory implements Factory<RegisterRepository> {
  private final DataModule module;

  /**
   * Each get() calls this provider again, so whether the repository sees a new or a shared data
   * source depends on how that provider is bound, not on this class.
   */
  private final Provider<RegisterDataSource> datasourceProvider;

  public DataModule_RegisterRepositoryProviderFactory(DataModule module,
      Provider<RegisterDataSource> datasourceProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public RegisterRepository get() {
    return registerRepositoryProvider(module, datasourceProvider.get());
  }

  public static DataModule_RegisterRepositoryProviderFactory create(DataModule module,
      Provider<RegisterDataSource> datasourceProvider) {
    return new DataModule_RegisterRepositoryProviderFactory(module, datasourceProvider);
  }

  public static RegisterRepository registerRepositoryProvider(DataModule instance,
      RegisterDataSource datasource) {
    return Preconditions.checkNotNullFromProvides(instance.registerRepositoryProvider(datasource));
  }
}
