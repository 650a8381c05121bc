/*
 * Supplies the String returned by VideosViewModel_HiltModules.KeyModule.provide, through one
 * shared factory instance that create hands out; get and the static provide return the same value.
 */
package com.lanvodex.marketsurge.ui.tablet.videos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at once if the module returns null, instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(VideosViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
