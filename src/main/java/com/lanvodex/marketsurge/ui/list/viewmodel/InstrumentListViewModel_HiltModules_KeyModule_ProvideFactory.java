/*
 * Supplies the view model key string from KeyModule as a Dagger factory. One shared instance is
 * handed out by create(). Both get() and provide() return the key after a non-null check on the
 * module's result.
 */
package com.lanvodex.marketsurge.ui.list.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstrumentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstrumentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the single instance is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module method ever returns null, instead of letting a null key reach the
    // key set.
    return Preconditions.checkNotNullFromProvides(InstrumentListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InstrumentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstrumentListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
