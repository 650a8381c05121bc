package com.lanvodex.marketsurge.usecases.repository

import com.lanvodex.marketsurge.data.api.requestbody.StockIdeaBody
import com.lanvodex.marketsurge.data.model.ResourceData
import com.lanvodex.marketsurge.data.model.StockIdeas
import com.lanvodex.marketsurge.ui.tablet.model.MarketStockIdeaItem
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Writes suspend and return raw Responses whose status callers check. Reads stream ResourceData.
 * The items of the market list may be null.
 */
interface StockIdeasRepository {
    fun getStockIdeas(): Flow<ResourceData<StockIdeas>>
    fun getMarketStockIdeas(): Flow<ResourceData<List<MarketStockIdeaItem?>>>
    suspend fun sortFavorites(stockIdeaBody: StockIdeaBody): Response<Unit>
    suspend fun deleteFavorite(stockIdeaBody: StockIdeaBody): Response<Unit>
}
