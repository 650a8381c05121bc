/*
 * Registers AlertsViewModel for Hilt's ViewModel lookup. KeyModule adds the class's fully
 * qualified name to a string set. BindsModule maps that same string to the instance, typed as
 * ViewModel.
 */
package com.lanvodex.marketsurge.ui.tablet.alerts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlertsViewModel_HiltModules {
  private AlertsViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, because both name the same ViewModel entry.
      return "com.lanvodex.marketsurge.ui.tablet.alerts.AlertsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.lanvodex.marketsurge.ui.tablet.alerts.AlertsViewModel")
    public abstract ViewModel binds(AlertsViewModel vm);
  }
}
