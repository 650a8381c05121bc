/*
 * Serves the view-model key string from KeyModule.provide as a Factory. create always returns one
 * shared instance kept in a nested holder class, which the JVM builds on first access.
 */
package com.lanvodex.ibdapp.main.graceperiod.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GracePeriodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GracePeriodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null key never reaches the
    // string set.
    return Preconditions.checkNotNullFromProvides(GracePeriodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GracePeriodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GracePeriodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
