/*
 * Keeps the daily and weekly favorite stock-idea lists for a tablet dialog and publishes them
 * through two LiveData streams. getStockIdeas loads from a use case, sorts both favorite lists by
 * sortNumber, then posts the list for the current tab and a fixed four-section list. Deleting and
 * adding call a use case and then reload through getStockIdeas. Drag reordering changes the cached
 * list in place and saves the new order for the current tab.
 */
package com.lanvodex.marketsurge.ui.tablet.markets.stocksideas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvodex.marketsurge.data.model.ListExplorerBean
import com.lanvodex.marketsurge.ui.model.MarketStockIdeasUi
import com.lanvodex.marketsurge.ui.model.State
import com.lanvodex.marketsurge.ui.tablet.BaseViewModel
import com.lanvodex.marketsurge.ui.tablet.model.StockIdeasDetailTablet
import com.lanvodex.marketsurge.usecases.DeleteFavoriteUseCase
import com.lanvodex.marketsurge.usecases.GetStockIdeas
import com.lanvodex.marketsurge.usecases.ListExplorerUseCase
import com.lanvodex.marketsurge.usecases.SortFavoriteUseCase
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.launch

class StockIdeasDialogViewModel @Inject constructor(
        private val getStockIdeas: GetStockIdeas,
        private val sortFavorite: SortFavoriteUseCase,
        internal val deleteFavoriteUseCase: DeleteFavoriteUseCase,
        private val listExplorerUseCase: ListExplorerUseCase
) : BaseViewModel() {
    private val _favoriteState = MutableLiveData<State<List<StockIdeasDetailTablet>>>()
    val favoriteState: LiveData<State<List<StockIdeasDetailTablet>>>
        get() = _favoriteState

    /**
     * Replaced by a newly sorted list on each successful load; onRowMoved reorders it in place
     * between loads.
     */
    internal var favoriteDailyList: List<StockIdeasDetailTablet> = mutableListOf()

    internal var favoriteWeeklyList: List<StockIdeasDetailTablet> = mutableListOf()

    /**
     * 0 selects the daily list and any other value the weekly one. The raw value is also passed to
     * sortFavorite and addToFavorites.
     */
    var currentReviewTypeTab = 0

    fun onTabReviewTypeChanges(tab: Int) {
        currentReviewTypeTab = tab
        // Republishes the cached list for the chosen tab without reloading, so switching tabs does
        // not fetch anything.
        _favoriteState.postValue(
                State.Success(
                        data = if (currentReviewTypeTab == 0) favoriteDailyList
                        else favoriteWeeklyList
                )
        )
    }

    private val _stockIdeasLiveData = MutableLiveData<List<MarketStockIdeasUi>>()
    val stockIdeasLiveData: LiveData<List<MarketStockIdeasUi>>
        get() = _stockIdeasLiveData

    fun getStockIdeas() {
        viewModelScope.launch {
            // Loading is posted before collecting. Only Success responses post afterwards, so any
            // other response leaves favoriteState at loading.
            _favoriteState.postValue(State.loading())
            getStockIdeas.invokeMarket().collect { response ->
                if (response is State.Success) {
                    favoriteDailyList = response.data.favoriteDaily.sortedBy { it.sortNumber }

                    favoriteWeeklyList = response.data.favoriteWeekly.sortedBy { it.sortNumber }

                    // Posts the freshly sorted list for the current tab, which also replaces the
                    // loading state.
                    onTabReviewTypeChanges(currentReviewTypeTab)

                    // The Favorites section gets no items here; its rows come from favoriteState.
                    _stockIdeasLiveData.postValue(
                            listOf(
                                    MarketStockIdeasUi("Favorites"),
                                    MarketStockIdeasUi("Daily", response.data.daily),
                                    MarketStockIdeasUi("Weekly", response.data.weekly),
                                    MarketStockIdeasUi("Earnings", response.data.earnings),
                            )
                    )
                }
            }
        }
    }

    fun deleteFavorite(detailUI: StockIdeasDetailTablet) = viewModelScope.launch {
        // Only an explicit review of 0 is treated as daily; anything else, including null, as weekly
        val isDaily = detailUI.review == 0
        // The daily/weekly choice becomes 0 or 1 for the use case, and the reload that follows
        // refreshes both LiveData streams.
        deleteFavoriteUseCase.invoke(if (isDaily) 0 else 1, detailUI)
        getStockIdeas()
    }

    fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (currentReviewTypeTab == 0) {
            swapLis(favoriteDailyList, fromPosition, toPosition)
        } else {
            swapLis(favoriteWeeklyList, fromPosition, toPosition)
        }
        // Reads the list after the swaps, so the saved order matches what the user dragged.
        val list = if (currentReviewTypeTab == 0) favoriteDailyList else favoriteWeeklyList
        viewModelScope.launch {
            sortFavorite.invoke(
                    currentReviewTypeTab,
                    list
            )
        }
    }

    // Moves the item at fromPosition to toPosition through adjacent swaps
    private fun swapLis(list: List<StockIdeasDetailTablet>, fromPosition: Int, toPosition: Int) {
        // Example: moving from 1 to 3 swaps (1,2) then (2,3), so items 2 and 3 shift up by one.
        // Moving from 3 to 1 swaps (3,2) then (2,1). When the two positions are equal, the downTo
        // range is empty and nothing changes.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
    }

    fun selectedToAdd(listItem: ListExplorerBean.ListExplorerNodeBean) {
        val selectedList = if (currentReviewTypeTab == 0)
            favoriteDailyList
        else favoriteWeeklyList
        // Skips an item whose listID is already in the current tab's favorites, so no duplicate is
        // added.
        if (selectedList.any { it.listID == listItem.listId }) return
        viewModelScope.launch {
            listExplorerUseCase.addToFavorites(currentReviewTypeTab, listOf(listItem))
            getStockIdeas()
        }
    }
}
