/*
 * Creates ListsViewModel objects for Dagger by asking the held ListsRepository provider for a
 * repository and handing it to newInstance, which just calls the constructor.
 */
package com.lanvodex.marketsurge.ui.tablet.lists;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListsViewModel_Factory implements Factory<ListsViewModel> {
  private final Provider<ListsRepository> listsRepositoryProvider;

  public ListsViewModel_Factory(Provider<ListsRepository> listsRepositoryProvider) {
    this.listsRepositoryProvider = listsRepositoryProvider;
  }

  /**
   * Each call builds a new view model; the factory keeps no instance of its own.
   */
  @Override
  public ListsViewModel get() {
    return newInstance(listsRepositoryProvider.get());
  }

  public static ListsViewModel_Factory create(
      Provider<ListsRepository> listsRepositoryProvider) {
    return new ListsViewModel_Factory(listsRepositoryProvider);
  }

  public static ListsViewModel newInstance(ListsRepository listsRepository) {
    return new ListsViewModel(listsRepository);
  }
}
