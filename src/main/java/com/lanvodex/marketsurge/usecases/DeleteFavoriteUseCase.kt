/*
 * Removes a single stock idea from favorites. It copies the tablet detail model into a one-item
 * request body tagged with reviewType, then sends it to the repository on the injected dispatcher.
 */
package com.lanvodex.marketsurge.usecases

import com.lanvodex.marketsurge.data.api.requestbody.StockIdeaBody
import com.lanvodex.marketsurge.data.api.requestbody.StockIdeaItemBody
import com.lanvodex.marketsurge.ui.tablet.model.StockIdeasDetailTablet
import com.lanvodex.marketsurge.usecases.repository.StockIdeasRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeleteFavoriteUseCase @Inject constructor(
    private val stockIdeasRepository: StockIdeasRepository,
    private val dispatcher: CoroutineDispatcher
)
{
    /**
     * The result is whatever deleteFavorite returns, because withContext yields the block's last
     * value.
     */
    suspend operator fun invoke(reviewType: Int, detailUi: StockIdeasDetailTablet) = withContext(dispatcher) {
        // The second argument is a fixed 0 rather than a field of detailUi.
        val stockIdeaItems =  listOf(StockIdeaItemBody(detailUi.stockCounts,0,detailUi.listID,detailUi.stockIdeaName,detailUi.type,detailUi.sortNumber))
        val favoritesBody = StockIdeaBody(reviewType,stockIdeaItems)

        stockIdeasRepository.deleteFavorite(favoritesBody)
    }
}
