/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, with create() handing out one shared
 * stateless instance.
 */
package com.lanvodex.marketsurge.ui.tablet.markets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails fast if the module's method ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MarketsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final MarketsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
