/*
 * Registers VideosViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * puts the view model into a string-keyed map of ViewModel. KeyModule adds the same fully
 * qualified class name to a set of strings, so the name in the set finds its entry in the map.
 */
package com.lanvodex.marketsurge.ui.tablet.videos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideosViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    /**
     * The private constructor keeps this holder from being instantiated, since Dagger reads only
     * its annotated methods.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lanvodex.marketsurge.ui.tablet.videos.VideosViewModel")
    public abstract ViewModel binds(VideosViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the set entry points at no map entry.
      return "com.lanvodex.marketsurge.ui.tablet.videos.VideosViewModel";
    }
  }

  private VideosViewModel_HiltModules() {
  }
}
