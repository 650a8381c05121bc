/*
 * Builds ListExplorerUseCase objects from a single ListExplorerRepository provider. create wraps
 * the provider in a new factory. Each get() takes a repository from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.lanvodex.marketsurge.usecases;

import com.lanvodex.marketsurge.usecases.repository.ListExplorerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListExplorerUseCase_Factory implements Factory<ListExplorerUseCase> {
  private final Provider<ListExplorerRepository> listExplorerRepositoryProvider;

  public ListExplorerUseCase_Factory(
      Provider<ListExplorerRepository> listExplorerRepositoryProvider) {
    this.listExplorerRepositoryProvider = listExplorerRepositoryProvider;
  }

  @Override
  public ListExplorerUseCase get() {
    // A fresh provider lookup happens on every get(); this factory caches nothing.
    return newInstance(listExplorerRepositoryProvider.get());
  }

  public static ListExplorerUseCase_Factory create(
      Provider<ListExplorerRepository> listExplorerRepositoryProvider) {
    return new ListExplorerUseCase_Factory(listExplorerRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without a provider.
   */
  public static ListExplorerUseCase newInstance(ListExplorerRepository listExplorerRepository) {
    return new ListExplorerUseCase(listExplorerRepository);
  }
}
