/*
 * Builds MarketRepository instances for Dagger from four providers: MSService, MSPythonService,
 * MSWebService and the MSDao database access object. get() pulls one value from each provider and
 * forwards them to newInstance, which calls the constructor in the same argument order.
 */
package com.lanvodex.marketsurge.ui.tablet.markets;

import com.lanvodex.marketsurge.data.MSPythonService;
import com.lanvodex.marketsurge.data.MSService;
import com.lanvodex.marketsurge.data.MSWebService;
import com.lanvodex.marketsurge.data.db.MSDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketRepository_Factory implements Factory<MarketRepository> {
  private final Provider<MSService> serviceProvider;

  private final Provider<MSPythonService> msPythonServiceProvider;

  private final Provider<MSWebService> msWebServiceProvider;

  private final Provider<MSDao> msDaoProvider;

  public MarketRepository_Factory(Provider<MSService> serviceProvider,
      Provider<MSPythonService> msPythonServiceProvider,
      Provider<MSWebService> msWebServiceProvider, Provider<MSDao> msDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.msPythonServiceProvider = msPythonServiceProvider;
    this.msWebServiceProvider = msWebServiceProvider;
    this.msDaoProvider = msDaoProvider;
  }

  /**
   * Asks every provider on each call, so a new repository is built each time; whether the services
   * or the DAO are shared is decided by the providers' own scoping.
   */
  @Override
  public MarketRepository get() {
    return newInstance(serviceProvider.get(), msPythonServiceProvider.get(), msWebServiceProvider.get(), msDaoProvider.get());
  }

  public static MarketRepository_Factory create(Provider<MSService> serviceProvider,
      Provider<MSPythonService> msPythonServiceProvider,
      Provider<MSWebService> msWebServiceProvider, Provider<MSDao> msDaoProvider) {
    return new MarketRepository_Factory(serviceProvider, msPythonServiceProvider, msWebServiceProvider, msDaoProvider);
  }

  /**
   * Argument order follows the constructor's parameter order; the four types differ, so a swap
   * would fail to compile rather than misroute a dependency.
   */
  public static MarketRepository newInstance(MSService service, MSPythonService msPythonService,
      MSWebService msWebService, MSDao msDao) {
    return new MarketRepository(service, msPythonService, msWebService, msDao);
  }
}
