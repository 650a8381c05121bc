/*
 * Supplies the OwnershipViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide, and shares one lazily created instance.
 */
package com.lanvodex.marketsurge.ui.chart.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnershipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OwnershipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(OwnershipViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create first runs, and JVM class
   * initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final OwnershipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OwnershipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
