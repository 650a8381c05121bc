/*
 * Builds MainViewModel instances from three Dagger providers: a login client and two grace-period
 * use cases. Each get() call asks every provider for a value, in constructor order, and forwards
 * the values to newInstance, which invokes the MainViewModel constructor. create() only wraps the
 * providers and fetches nothing until get() runs.
 */
package com.lanvodex.marketsurge.ui.tablet;

import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.CheckGracePeriodAvailability;
import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.GetGracePeriod;
import com.lanvodex.marketsurge.config.oneid.LoginClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<LoginClient> loginClientProvider;

  private final Provider<GetGracePeriod> getGracePeriodProvider;

  private final Provider<CheckGracePeriodAvailability> checkGracePeriodAvailabilityProvider;

  public MainViewModel_Factory(Provider<LoginClient> loginClientProvider,
      Provider<GetGracePeriod> getGracePeriodProvider,
      Provider<CheckGracePeriodAvailability> checkGracePeriodAvailabilityProvider) {
    this.loginClientProvider = loginClientProvider;
    this.getGracePeriodProvider = getGracePeriodProvider;
    this.checkGracePeriodAvailabilityProvider = checkGracePeriodAvailabilityProvider;
  }

  @Override
  public MainViewModel get() {
    // The arguments follow newInstance's parameter order, which mirrors the constructor. Since the
    // three types differ, a misordered argument fails to compile. The order of the get() calls
    // sets which provider is queried first.
    return newInstance(loginClientProvider.get(), getGracePeriodProvider.get(), checkGracePeriodAvailabilityProvider.get());
  }

  public static MainViewModel_Factory create(Provider<LoginClient> loginClientProvider,
      Provider<GetGracePeriod> getGracePeriodProvider,
      Provider<CheckGracePeriodAvailability> checkGracePeriodAvailabilityProvider) {
    return new MainViewModel_Factory(loginClientProvider, getGracePeriodProvider, checkGracePeriodAvailabilityProvider);
  }

  public static MainViewModel newInstance(LoginClient loginClient, GetGracePeriod getGracePeriod,
      CheckGracePeriodAvailability checkGracePeriodAvailability) {
    return new MainViewModel(loginClient, getGracePeriod, checkGracePeriodAvailability);
  }
}
