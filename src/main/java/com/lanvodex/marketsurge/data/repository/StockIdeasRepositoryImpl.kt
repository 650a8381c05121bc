/*
 * Exposes stock-idea reads as flows and favorite edits as suspend calls over one web service. Each
 * list read builds a one-off RemoteHandlerRepository subclass whose fetchFromRemote supplies the
 * Retrofit call, then returns the stream from asFlow. The delete and sort calls hand back the raw
 * Retrofit Response, so checking the status is left to the caller.
 */
package com.lanvodex.marketsurge.data.repository

import com.lanvodex.marketsurge.data.MSWebService
import com.lanvodex.marketsurge.data.api.requestbody.StockIdeaBody
import com.lanvodex.marketsurge.data.model.ResourceData
import com.lanvodex.marketsurge.data.model.StockIdeas
import com.lanvodex.marketsurge.data.repository.common.RemoteHandlerRepository
import com.lanvodex.marketsurge.ui.tablet.model.MarketStockIdeaItem
import com.lanvodex.marketsurge.usecases.repository.StockIdeasRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import retrofit2.Response

class StockIdeasRepositoryImpl @Inject constructor(
    private val apiMSWebService: MSWebService
) : StockIdeasRepository {

    override fun getStockIdeas(): Flow<ResourceData<StockIdeas>> {
        // Every call builds its own anonymous handler object, so each returned flow has a separate
        // handler.
        return object : RemoteHandlerRepository<StockIdeas>() {
            override suspend fun fetchFromRemote(): Response<StockIdeas> = apiMSWebService.getStockIdeas()
        }.asFlow()
    }

    override fun getMarketStockIdeas(): Flow<ResourceData<List<MarketStockIdeaItem>>> {
        return object : RemoteHandlerRepository<List<MarketStockIdeaItem>>() {
            override suspend fun fetchFromRemote(): Response<List<MarketStockIdeaItem>> = apiMSWebService.getMarketStockIdeas()
        }.asFlow()
    }

    /**
     * Switches to the IO dispatcher for the request and returns the Response as it is, without
     * wrapping it in ResourceData.
     */
    override suspend fun deleteFavorite(stockIdeaBody: StockIdeaBody): Response<Unit> = withContext(Dispatchers.IO) {
        apiMSWebService.deleteFavorite(stockIdeaBody)
    }

    /**
     * Works the same way as deleteFavorite, but passes the body to updateSortFavorite instead.
     */
    override suspend fun sortFavorites(stockIdeaBody: StockIdeaBody): Response<Unit> = withContext(Dispatchers.IO) {
        apiMSWebService.updateSortFavorite(stockIdeaBody)
    }
}
