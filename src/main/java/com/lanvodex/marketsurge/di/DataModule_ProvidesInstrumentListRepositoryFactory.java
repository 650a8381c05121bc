/*
 * Supplies InstrumentListRepository objects backed by MSService rather than the web service: get()
 * resolves an MSService from msServiceProvider and passes it with the stored DataModule to
 * providesInstrumentListRepository.
 */
package com.lanvodex.marketsurge.di;

import com.lanvodex.marketsurge.data.MSService;
import com.lanvodex.marketsurge.usecases.repository.InstrumentListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesInstrumentListRepositoryFactory implements Factory<InstrumentListRepository> {
  /**
   * The module object is kept so each get() can call its instance method; it stays fixed for the
   * factory's life.
   */
  private final DataModule module;

  private final Provider<MSService> msServiceProvider;

  public DataModule_ProvidesInstrumentListRepositoryFactory(DataModule module,
      Provider<MSService> msServiceProvider) {
    this.module = module;
    this.msServiceProvider = msServiceProvider;
  }

  @Override
  public InstrumentListRepository get() {
    return providesInstrumentListRepository(module, msServiceProvider.get());
  }

  public static DataModule_ProvidesInstrumentListRepositoryFactory create(DataModule module,
      Provider<MSService> msServiceProvider) {
    return new DataModule_ProvidesInstrumentListRepositoryFactory(module, msServiceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null.
   */
  public static InstrumentListRepository providesInstrumentListRepository(DataModule instance,
      MSService msService) {
    return Preconditions.checkNotNullFromProvides(instance.providesInstrumentListRepository(msService));
  }
}
