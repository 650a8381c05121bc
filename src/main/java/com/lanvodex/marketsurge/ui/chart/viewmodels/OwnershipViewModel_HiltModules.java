/*
 * Registers OwnershipViewModel with Hilt. KeyModule puts its fully qualified class name into a
 * string set, and BindsModule maps that same name to the view model as a ViewModel.
 */
package com.lanvodex.marketsurge.ui.chart.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OwnershipViewModel_HiltModules {
  private OwnershipViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay identical to the StringKey on BindsModule.binds so that both entries refer to
      // the same view model.
      return "com.lanvodex.marketsurge.ui.chart.viewmodels.OwnershipViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lanvodex.marketsurge.ui.chart.viewmodels.OwnershipViewModel")
    public abstract ViewModel binds(OwnershipViewModel vm);
  }
}
