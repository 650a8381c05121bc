/*
 * Rebuilds the sort order of the favorite stock-idea lists from their order in the given list and
 * sends it through the repository. The caller gets back the raw Response to check. The mapping and
 * the call both run on the injected dispatcher.
 */
package com.lanvodex.marketsurge.usecases

import com.lanvodex.marketsurge.data.api.requestbody.StockIdeaBody
import com.lanvodex.marketsurge.data.api.requestbody.StockIdeaItemBody
import com.lanvodex.marketsurge.ui.tablet.model.StockIdeasDetailTablet
import com.lanvodex.marketsurge.usecases.repository.StockIdeasRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

class SortFavoriteUseCase @Inject constructor(
    private val stockIdeasRepository: StockIdeasRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(
        reviewType: Int,
        favoriteList: List<StockIdeasDetailTablet>,
    ) = withContext(dispatcher) {
        // Each item keeps its count, today flag, id, name and type, and its index becomes a
        // 1-based display order, so the second list gets 2.
        val sortedVal =
            favoriteList.mapIndexed { index, it ->
                StockIdeaItemBody(
                    listHoldCount = it.stockCounts,
                    isToday = it.isToday,
                    listID = it.listID,
                    listName = it.stockIdeaName,
                    listType = it.type,
                    displayOrder = index + 1
                )
            }

        val stockIdeaBody = StockIdeaBody(
            reviewType = reviewType, items = sortedVal
        )
        stockIdeasRepository.sortFavorites(stockIdeaBody)
    }
}
