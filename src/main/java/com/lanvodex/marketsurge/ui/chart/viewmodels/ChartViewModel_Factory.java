/*
 * Builds ChartViewModel instances for Dagger from two providers, one for GetChartElements and one
 * for GetVolumeRatioUseCase.
 */
package com.lanvodex.marketsurge.ui.chart.viewmodels;

import com.lanvodex.marketsurge.usecases.GetChartElements;
import com.lanvodex.marketsurge.usecases.GetVolumeRatioUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartViewModel_Factory implements Factory<ChartViewModel> {
  private final Provider<GetChartElements> getChartElementsProvider;

  private final Provider<GetVolumeRatioUseCase> volumeRationUseCaseProvider;

  public ChartViewModel_Factory(Provider<GetChartElements> getChartElementsProvider,
      Provider<GetVolumeRatioUseCase> volumeRationUseCaseProvider) {
    this.getChartElementsProvider = getChartElementsProvider;
    this.volumeRationUseCaseProvider = volumeRationUseCaseProvider;
  }

  @Override
  public ChartViewModel get() {
    // Each call pulls a value from both providers, so whether view models share use-case objects
    // depends on how those providers are scoped.
    return newInstance(getChartElementsProvider.get(), volumeRationUseCaseProvider.get());
  }

  public static ChartViewModel_Factory create(
      Provider<GetChartElements> getChartElementsProvider,
      Provider<GetVolumeRatioUseCase> volumeRationUseCaseProvider) {
    return new ChartViewModel_Factory(getChartElementsProvider, volumeRationUseCaseProvider);
  }

  /**
   * Constructs directly from ready use cases without any providers. The argument order must match
   * ChartViewModel's constructor, with chart elements first and volume ratio second.
   */
  public static ChartViewModel newInstance(GetChartElements getChartElements,
      GetVolumeRatioUseCase volumeRationUseCase) {
    return new ChartViewModel(getChartElements, volumeRationUseCase);
  }
}
