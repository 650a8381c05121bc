/*
 * Registers StockIdeasDialogViewModel with Dagger through two modules: BindsModule files it into a
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a string
 * set.
 */
package com.lanvodex.marketsurge.ui.tablet.markets.stocksideas;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StockIdeasDialogViewModel_HiltModules {
  private StockIdeasDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lanvodex.marketsurge.ui.tablet.markets.stocksideas.StockIdeasDialogViewModel")
    public abstract ViewModel binds(StockIdeasDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds, so the set entry and the map entry name the same view
      // model.
      return "com.lanvodex.marketsurge.ui.tablet.markets.stocksideas.StockIdeasDialogViewModel";
    }
  }
}
