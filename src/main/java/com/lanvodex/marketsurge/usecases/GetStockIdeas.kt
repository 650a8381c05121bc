/*
 * Turns the repository's stock-idea streams into UI state flows for a phone screen and a tablet
 * screen. invoke maps each ResourceData emission: on success it converts the daily, earnings and
 * weekly lists concurrently through createStockIdeasDetail and wraps them in State.Success, and on
 * failure it emits State.error with the message. invokeMarket maps the market stream the same way,
 * building its lists from the first market entry only. Both get the flow on the injected
 * dispatcher.
 */
package com.lanvodex.marketsurge.usecases

import androidx.annotation.VisibleForTesting
import com.lanvodex.marketsurge.data.model.ResourceData
import com.lanvodex.marketsurge.data.model.StockIdeasDetail
import com.lanvodex.marketsurge.ui.model.State
import com.lanvodex.marketsurge.ui.model.StockIdeasDetailUI
import com.lanvodex.marketsurge.ui.model.StockIdeasUI
import com.lanvodex.marketsurge.ui.model.TabletStockIdeasUI
import com.lanvodex.marketsurge.usecases.repository.StockIdeasRepository
import com.lanvodex.marketsurge.utils.extensions.merge

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GetStockIdeas @Inject constructor(
    private val stockIdeasRepository: StockIdeasRepository,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun invoke(): Flow<State<StockIdeasUI>> {
        // Only the repository call runs inside withContext; map is lazy, so its block runs later,
        // in the coroutine that collects the flow.
        return withContext(dispatcher) {
            val result = stockIdeasRepository.getStockIdeas()
            result.map {
                when (it) {
                    is ResourceData.Success -> {
                        // coroutineScope lets the three conversions run in parallel and holds the
                        // emission until all finish; if one throws, the others are cancelled and
                        // the exception reaches the collector.
                        coroutineScope {
                            val dailyListDeferrable =
                                async(dispatcher) { createStockIdeasDetail(it.data.daily) }
                            val earningsListDeferrable =
                                async(dispatcher) { createStockIdeasDetail(it.data.earnings) }
                            val weeklyListDeferrable =
                                async(dispatcher) { createStockIdeasDetail(it.data.weekly) }

                            // Awaiting in sequence does not serialize the work, because all three
                            // jobs were already started above.
                            val dailyDataList = dailyListDeferrable.await()
                            val earningDataList = earningsListDeferrable.await()
                            val weeklyDataList = weeklyListDeferrable.await()

                            State.Success(
                                StockIdeasUI(
                                    daily = dailyDataList,
                                    earnings = earningDataList,
                                    weekly = weeklyDataList
                                )
                            )
                        }
                    }
                    is ResourceData.Failed -> State.error(it.message)
                }
            }
        }
    }

    /**Creating the nullable safe instance of StockIdeasDetailUI
     * for the take care of NullPointerException */
    @VisibleForTesting
    fun createStockIdeasDetail(itemList: List<StockIdeasDetail>?): List<StockIdeasDetailUI> {
        val dailyDataList = arrayListOf<StockIdeasDetailUI>()
        // A null itemList skips the loop and an empty one adds nothing, so both give an empty
        // list.
        itemList?.isNotEmpty().let { dailyList ->
            itemList?.forEach { item ->
                val itemName = item.name ?: ""
                val itemDescription = item.description ?: ""
                // Each null field gets a default, so an item holding only a name becomes
                // description "", totalStocks 0, listType "" and listId 0.
                val itemTotalStocks = item.totalStocks ?: 0
                val itemListType = item.listType ?: ""
                val itemListId = item.listId ?: 0
                dailyDataList.add(
                    StockIdeasDetailUI(
                        description = itemDescription,
                        name = itemName,
                        totalStocks = itemTotalStocks,
                        listId = itemListId,
                        listType = itemListType
                    )
                )
            }
        }
        return dailyDataList
    }

    suspend fun invokeMarket(): Flow<State<TabletStockIdeasUI>> {
        return withContext(dispatcher) {
            val result = stockIdeasRepository.getMarketStockIdeas()
            result.map {
                when (it) {
                    is ResourceData.Success -> {
                        coroutineScope {
                            // getOrNull(0) yields null for an empty list, and the chains below are
                            // null-safe, so an empty success still emits State.Success, with
                            // earnings and favourite lists empty; entries after the first are
                            // ignored.
                            val marketStock = it.data.getOrNull(0)
                            // distinctBy keeps the first item for each listID, so an idea in both
                            // the uptrend and correction lists appears once: merged ids 1, 2, 2, 3
                            // become 1, 2, 3.
                            val newHighsDailyList =
                                marketStock?.uptrendList?.dailyList.merge(
                                    marketStock?.correctionList?.dailyList ?: emptyList()
                                ).distinctBy { it.listID }
                            // Weekly lists follow the same merge and de-duplication rule as the
                            // daily ones.
                            val newHighsWeeklyList = marketStock?.uptrendList?.weeklyList.merge(
                                marketStock?.correctionList?.weeklyList ?: emptyList()
                            ).distinctBy { it.listID }
                            val earningsList = marketStock?.earningsList ?: emptyList()
                            val favoritesDailyList = marketStock?.favoriteList?.dailyList ?: emptyList()
                            val favoritesWeeklyList =
                                marketStock?.favoriteList?.weeklyList ?: emptyList()

                            // The lists are passed on as they are, with no conversion step like
                            // createStockIdeasDetail.
                            State.Success(
                                TabletStockIdeasUI(
                                    daily = newHighsDailyList,
                                    earnings = earningsList,
                                    weekly = newHighsWeeklyList,
                                    favoriteDaily = favoritesDailyList,
                                    favoriteWeekly = favoritesWeeklyList
                                )
                            )
                        }
                    }
                    is ResourceData.Failed -> State.error(it.message)
                }
            }
        }
    }
}
