/*
 * Hilt registration for ProfileViewModel.
 */
package com.lanvodex.marketsurge.ui.settings.profile.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ProfileViewModel into a map of ViewModel keyed by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanvodex.marketsurge.ui.settings.profile.presentation.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key string to a set; it must stay identical to the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanvodex.marketsurge.ui.settings.profile.presentation.ProfileViewModel";
    }
  }
}
