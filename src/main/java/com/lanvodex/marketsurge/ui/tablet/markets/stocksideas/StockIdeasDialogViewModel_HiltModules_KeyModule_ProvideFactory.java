/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, with create() always handing out one
 * shared stateless instance.
 */
package com.lanvodex.marketsurge.ui.tablet.markets.stocksideas;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockIdeasDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StockIdeasDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails fast if the module's method ever returns null instead of the view model's name.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StockIdeasDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final StockIdeasDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockIdeasDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
