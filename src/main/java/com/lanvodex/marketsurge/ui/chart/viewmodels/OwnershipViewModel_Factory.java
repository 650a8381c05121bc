/*
 * Builds OwnershipViewModel instances for Dagger from providers of GetOwnShip and
 * GetIBDFundOwnShip, passing them to the view model's constructor in that order.
 */
package com.lanvodex.marketsurge.ui.chart.viewmodels;

import com.lanvodex.marketsurge.usecases.GetIBDFundOwnShip;
import com.lanvodex.marketsurge.usecases.GetOwnShip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnershipViewModel_Factory implements Factory<OwnershipViewModel> {
  private final Provider<GetOwnShip> getOwnShipUseCaseProvider;

  private final Provider<GetIBDFundOwnShip> getIBDFundOwnShipProvider;

  public OwnershipViewModel_Factory(Provider<GetOwnShip> getOwnShipUseCaseProvider,
      Provider<GetIBDFundOwnShip> getIBDFundOwnShipProvider) {
    this.getOwnShipUseCaseProvider = getOwnShipUseCaseProvider;
    this.getIBDFundOwnShipProvider = getIBDFundOwnShipProvider;
  }

  @Override
  public OwnershipViewModel get() {
    // Both providers are queried on every get, so repeated calls may or may not share use-case
    // instances depending on provider scoping.
    return newInstance(getOwnShipUseCaseProvider.get(), getIBDFundOwnShipProvider.get());
  }

  public static OwnershipViewModel_Factory create(
      Provider<GetOwnShip> getOwnShipUseCaseProvider,
      Provider<GetIBDFundOwnShip> getIBDFundOwnShipProvider) {
    // Only stores the providers; nothing is requested from them until get runs.
    return new OwnershipViewModel_Factory(getOwnShipUseCaseProvider, getIBDFundOwnShipProvider);
  }

  public static OwnershipViewModel newInstance(GetOwnShip getOwnShipUseCase,
      GetIBDFundOwnShip getIBDFundOwnShip) {
    return new OwnershipViewModel(getOwnShipUseCase, getIBDFundOwnShip);
  }
}
