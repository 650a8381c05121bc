/*
 * A stateless Factory<String> for the key that KeyModule supplies. create returns one shared
 * instance, and both get and provide return KeyModule.provide() after checkNotNullFromProvides
 * rejects a null value.
 */
package com.lanvodex.marketsurge.ui.market.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StockIdeasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StockIdeasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StockIdeasViewModel_HiltModules.KeyModule.provide());
  }

  // The nested class is initialized on first use by create, so the shared instance is built
  // lazily, and the class loader makes this safe across threads.
  private static final class InstanceHolder {
    private static final StockIdeasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockIdeasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
