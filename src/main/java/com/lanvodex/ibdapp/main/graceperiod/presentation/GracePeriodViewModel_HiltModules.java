/*
 * Registers GracePeriodViewModel with dependency injection through two modules that share one
 * string. BindsModule puts the view model into a map of ViewModel keyed by its fully qualified
 * class name, and KeyModule adds that same name to a set of strings; the two strings must match
 * exactly or the key finds no binding.
 */
package com.lanvodex.ibdapp.main.graceperiod.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GracePeriodViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; only its nested
   * modules are used.
   */
  private GracePeriodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lanvodex.ibdapp.main.graceperiod.presentation.GracePeriodViewModel")
    public abstract ViewModel binds(GracePeriodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanvodex.ibdapp.main.graceperiod.presentation.GracePeriodViewModel";
    }
  }
}
