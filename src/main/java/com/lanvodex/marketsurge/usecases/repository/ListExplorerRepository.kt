/*
 * Declares one suspend write that sends a favorites body and returns the raw Response.
 */
package com.lanvodex.marketsurge.usecases.repository

import com.lanvodex.marketsurge.data.api.requestbody.StockIdeaBody
import retrofit2.Response

interface ListExplorerRepository {
    suspend fun addToFavorite(stockIdeaBody: StockIdeaBody): Response<Unit>
}
