/*
 * Registers WelcomeViewModel with Hilt's view-model lookup in two parts. BindsModule, installed in
 * the ViewModelComponent, puts the instance into a map of ViewModel bindings. KeyModule, installed
 * in the ActivityRetainedComponent, adds the same fully qualified class name to a set of keys. The
 * lookup pairs set entries with map keys, so both strings must match.
 */
package com.lanvodex.marketsurge.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = WelcomeViewModel.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class's fully qualified name, identical to the string KeyModule.provide()
     * returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanvodex.marketsurge.ui.login.WelcomeViewModel")
    public abstract ViewModel binds(WelcomeViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @OriginatingElement(
      topLevelClass = WelcomeViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanvodex.marketsurge.ui.login.WelcomeViewModel";
    }
  }
}
