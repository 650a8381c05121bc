/*
 * Builds VideosRepository objects for the dependency graph. create wraps an MSPythonService
 * provider in a new factory. Each get() then takes a service from that provider and passes it to
 * newInstance, which only calls the constructor.
 */
package com.lanvodex.marketsurge.ui.tablet.videos;

import com.lanvodex.marketsurge.data.MSPythonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosRepository_Factory implements Factory<VideosRepository> {
  private final Provider<MSPythonService> msPythonServiceProvider;

  public VideosRepository_Factory(Provider<MSPythonService> msPythonServiceProvider) {
    this.msPythonServiceProvider = msPythonServiceProvider;
  }

  @Override
  public VideosRepository get() {
    // A fresh provider lookup happens on every get(), so this factory itself caches no repository.
    return newInstance(msPythonServiceProvider.get());
  }

  public static VideosRepository_Factory create(Provider<MSPythonService> msPythonServiceProvider) {
    return new VideosRepository_Factory(msPythonServiceProvider);
  }

  /**
   * Lets code that already holds a service build a repository without going through a provider.
   */
  public static VideosRepository newInstance(MSPythonService msPythonService) {
    return new VideosRepository(msPythonService);
  }
}
