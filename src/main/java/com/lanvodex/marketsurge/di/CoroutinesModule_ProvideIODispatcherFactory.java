/*
 * Supplies a CoroutineDispatcher by asking the held CoroutinesModule for provideIODispatcher on
 * each get(); unlike the AppModule factories it calls a module object passed in at construction
 * rather than a shared INSTANCE.
 */
package com.lanvodex.marketsurge.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvideIODispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher(module);
  }

  public static CoroutinesModule_ProvideIODispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvideIODispatcherFactory(module);
  }

  /**
   * Null from the module throws NullPointerException.
   */
  public static CoroutineDispatcher provideIODispatcher(CoroutinesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIODispatcher());
  }
}
