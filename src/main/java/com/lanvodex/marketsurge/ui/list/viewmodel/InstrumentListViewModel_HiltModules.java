/*
 * Registers InstrumentListViewModel with Hilt's view model support. BindsModule puts the view
 * model into a map keyed by its full class name. KeyModule adds that same name to a set of keys.
 * The two strings must stay identical so the key and the map entry refer to the same view model.
 */
package com.lanvodex.marketsurge.ui.list.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InstrumentListViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules and is never instantiated.
   */
  private InstrumentListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lanvodex.marketsurge.ui.list.viewmodel.InstrumentListViewModel")
    public abstract ViewModel binds(InstrumentListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanvodex.marketsurge.ui.list.viewmodel.InstrumentListViewModel";
    }
  }
}
