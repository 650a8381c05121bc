/*
 * Turns an ordered list of explorer nodes into one favorites request body, then passes it to the
 * repository in a single suspend call.
 */
package com.lanvodex.marketsurge.usecases

import com.lanvodex.marketsurge.data.api.requestbody.StockIdeaBody
import com.lanvodex.marketsurge.data.api.requestbody.StockIdeaItemBody
import com.lanvodex.marketsurge.data.model.ListExplorerBean
import com.lanvodex.marketsurge.usecases.repository.ListExplorerRepository
import javax.inject.Inject

class ListExplorerUseCase @Inject constructor(
    private val listExplorerRepository: ListExplorerRepository
) {
    suspend fun addToFavorites(
        reviewType: Int,
        favoriteList: List<ListExplorerBean.ListExplorerNodeBean>
    ) {
        // The position in the list becomes a 1-based display order, so nodes A, B and C are sent
        // with orders 1, 2 and 3. Reordering the input list therefore reorders the saved
        // favorites.
        val sortedVal =
            favoriteList.mapIndexed { index, it ->
                StockIdeaItemBody(
                    listType = it.listTypeString,
                    listID = it.listId,
                    displayOrder = index + 1
                )
            }

        val stockIdeaBody = StockIdeaBody(
            reviewType = reviewType,
            items = sortedVal
        )
        listExplorerRepository.addToFavorite(stockIdeaBody)

    }
}
