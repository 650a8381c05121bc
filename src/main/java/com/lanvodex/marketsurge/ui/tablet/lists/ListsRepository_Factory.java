/*
 * Builds ListsRepository instances for Dagger: get() pulls one MSService and one MSWebService from
 * the held providers and passes them to newInstance, which calls the constructor directly.
 */
package com.lanvodex.marketsurge.ui.tablet.lists;

import com.lanvodex.marketsurge.data.MSService;
import com.lanvodex.marketsurge.data.MSWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListsRepository_Factory implements Factory<ListsRepository> {
  private final Provider<MSService> msServiceProvider;

  private final Provider<MSWebService> msWebServiceProvider;

  public ListsRepository_Factory(Provider<MSService> msServiceProvider,
      Provider<MSWebService> msWebServiceProvider) {
    this.msServiceProvider = msServiceProvider;
    this.msWebServiceProvider = msWebServiceProvider;
  }

  /**
   * Calls get() on both providers every time and caches nothing, so whether repositories share
   * services depends on how those providers scope them.
   */
  @Override
  public ListsRepository get() {
    return newInstance(msServiceProvider.get(), msWebServiceProvider.get());
  }

  public static ListsRepository_Factory create(Provider<MSService> msServiceProvider,
      Provider<MSWebService> msWebServiceProvider) {
    return new ListsRepository_Factory(msServiceProvider, msWebServiceProvider);
  }

  public static ListsRepository newInstance(MSService msService, MSWebService msWebService) {
    return new ListsRepository(msService, msWebService);
  }
}
