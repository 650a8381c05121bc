/*
 * Registers MarketPulseViewModel with Hilt under its fully qualified class name. BindsModule,
 * installed in ViewModelComponent, adds the view model to a map of ViewModel keyed by that name.
 * KeyModule, installed in SingletonComponent, adds the same name to a set of strings. Both hold
 * the name as a literal, so moving or renaming the class means changing both strings.
 */
package com.lanvodex.marketsurge.ui.market.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MarketPulseViewModel.class
)
public final class MarketPulseViewModel_HiltModules {
  /**
   * Private so this class only groups the nested modules and is never created.
   */
  private MarketPulseViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lanvodex.marketsurge.ui.market.viewmodel.MarketPulseViewModel")
    public abstract ViewModel binds(MarketPulseViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @OriginatingElement(
      topLevelClass = MarketPulseViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.lanvodex.marketsurge.ui.market.viewmodel.MarketPulseViewModel";
    }
  }
}
