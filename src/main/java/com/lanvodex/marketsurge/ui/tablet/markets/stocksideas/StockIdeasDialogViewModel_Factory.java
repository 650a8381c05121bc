/*
 * Builds StockIdeasDialogViewModel instances for Dagger from four use-case providers. get() draws
 * one GetStockIdeas, SortFavoriteUseCase, DeleteFavoriteUseCase and ListExplorerUseCase and
 * forwards them to newInstance, which calls the constructor; create() only wraps the providers in
 * a new factory.
 */
package com.lanvodex.marketsurge.ui.tablet.markets.stocksideas;

import com.lanvodex.marketsurge.usecases.DeleteFavoriteUseCase;
import com.lanvodex.marketsurge.usecases.GetStockIdeas;
import com.lanvodex.marketsurge.usecases.ListExplorerUseCase;
import com.lanvodex.marketsurge.usecases.SortFavoriteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockIdeasDialogViewModel_Factory implements Factory<StockIdeasDialogViewModel> {
  private final Provider<GetStockIdeas> getStockIdeasProvider;

  private final Provider<SortFavoriteUseCase> sortFavoriteProvider;

  private final Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;

  private final Provider<ListExplorerUseCase> listExplorerUseCaseProvider;

  /**
   * Providers are stored as given and not called here, so no use case is built until get() runs.
   */
  public StockIdeasDialogViewModel_Factory(Provider<GetStockIdeas> getStockIdeasProvider,
      Provider<SortFavoriteUseCase> sortFavoriteProvider,
      Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      Provider<ListExplorerUseCase> listExplorerUseCaseProvider) {
    this.getStockIdeasProvider = getStockIdeasProvider;
    this.sortFavoriteProvider = sortFavoriteProvider;
    this.deleteFavoriteUseCaseProvider = deleteFavoriteUseCaseProvider;
    this.listExplorerUseCaseProvider = listExplorerUseCaseProvider;
  }

  /**
   * Every call draws values from all four providers and returns a new view model; how many
   * use-case instances exist depends on each provider's scoping.
   */
  @Override
  public StockIdeasDialogViewModel get() {
    return newInstance(getStockIdeasProvider.get(), sortFavoriteProvider.get(), deleteFavoriteUseCaseProvider.get(), listExplorerUseCaseProvider.get());
  }

  public static StockIdeasDialogViewModel_Factory create(
      Provider<GetStockIdeas> getStockIdeasProvider,
      Provider<SortFavoriteUseCase> sortFavoriteProvider,
      Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      Provider<ListExplorerUseCase> listExplorerUseCaseProvider) {
    return new StockIdeasDialogViewModel_Factory(getStockIdeasProvider, sortFavoriteProvider, deleteFavoriteUseCaseProvider, listExplorerUseCaseProvider);
  }

  /**
   * Parameters keep the constructor's order; since all four types differ, passing them in another
   * order would not compile.
   */
  public static StockIdeasDialogViewModel newInstance(GetStockIdeas getStockIdeas,
      SortFavoriteUseCase sortFavorite, DeleteFavoriteUseCase deleteFavoriteUseCase,
      ListExplorerUseCase listExplorerUseCase) {
    return new StockIdeasDialogViewModel(getStockIdeas, sortFavorite, deleteFavoriteUseCase, listExplorerUseCase);
  }
}
