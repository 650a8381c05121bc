/*
 * Sends a stock idea to the web service to mark it as a favorite. The raw Retrofit Response is
 * returned without a ResourceData wrapper, so status checks are left to the caller.
 */
package com.lanvodex.marketsurge.data.repository

import com.lanvodex.marketsurge.data.MSWebService
import com.lanvodex.marketsurge.data.api.requestbody.StockIdeaBody
import com.lanvodex.marketsurge.usecases.repository.ListExplorerRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class ListExplorerRepositoryImpl @Inject constructor(private val apiMSWebService: MSWebService) :
    ListExplorerRepository {

    override suspend fun addToFavorite(stockIdeaBody: StockIdeaBody): Response<Unit> {
        // The call is moved to the IO dispatcher, so callers may invoke it from the main thread.
        return withContext(Dispatchers.IO) {
            apiMSWebService.addToFavorite(stockIdeaBody)
        }
    }
}
