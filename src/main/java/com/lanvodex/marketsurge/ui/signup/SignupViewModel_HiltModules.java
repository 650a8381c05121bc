/*
 * Registers SignupViewModel for Hilt's ViewModel lookup. KeyModule adds the class's fully
 * qualified name to a string set. BindsModule maps that same string to the instance, typed as
 * ViewModel.
 */
package com.lanvodex.marketsurge.ui.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupViewModel_HiltModules {
  private SignupViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, because both name the same ViewModel.
      return "com.lanvodex.marketsurge.ui.signup.SignupViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.lanvodex.marketsurge.ui.signup.SignupViewModel")
    public abstract ViewModel binds(SignupViewModel vm);
  }
}
