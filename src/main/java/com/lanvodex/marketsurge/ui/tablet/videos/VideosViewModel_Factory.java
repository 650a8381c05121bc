/*
 * Builds VideosViewModel objects for the dependency graph. create wraps a VideosRepository
 * provider in a new factory. Each get() takes a repository from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.lanvodex.marketsurge.ui.tablet.videos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosViewModel_Factory implements Factory<VideosViewModel> {
  private final Provider<VideosRepository> repositoryProvider;

  public VideosViewModel_Factory(Provider<VideosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideosViewModel get() {
    // The repository is fetched on each call, so scoping of the provider decides whether view
    // models share one.
    return newInstance(repositoryProvider.get());
  }

  public static VideosViewModel_Factory create(Provider<VideosRepository> repositoryProvider) {
    return new VideosViewModel_Factory(repositoryProvider);
  }

  public static VideosViewModel newInstance(VideosRepository repository) {
    return new VideosViewModel(repository);
  }
}
