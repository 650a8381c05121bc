/*
 * Supplies the String produced by the key module's provide method to Dagger, rejecting a null
 * result. One shared factory instance serves all callers.
 */
package com.lanvodex.marketsurge.ui.chart.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is created on the first create() call, when the JVM initialises this
   * class, so no lock is needed.
   */
  private static final class InstanceHolder {
    private static final ChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
