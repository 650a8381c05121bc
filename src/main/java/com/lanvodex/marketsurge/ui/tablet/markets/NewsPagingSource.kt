/*
 * Loads news pages from the web service for the paging library, sending the same symbol, market,
 * cname and sourceType filters with every request. Keys are page indices, and each load returns
 * either a page with neighbouring keys or an error result.
 */
package com.lanvodex.marketsurge.ui.tablet.markets

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lanvodex.marketsurge.data.MSWebService
import com.lanvodex.marketsurge.ui.tablet.model.NewsItem

class NewsPagingSource(
    private val msWebService: MSWebService,
    private val symbol: String?,
    private val market: String?,
    private val cname: String?,
    private val sourceType: String?
) : PagingSource<Int, NewsItem>() {
    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, NewsItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsItem> {
        try {
            // A null key marks the initial load; the requested loadSize is sent as the page size.
            val pageNumber = params.key ?: 0
            val prevKey: Int?
            val nextKey: Int?

            val news = msWebService.getNews(
                symbol = symbol,
                market = market,
                pageIndex = pageNumber,
                pageSize = params.loadSize,
                cname = cname,
                sourceType = sourceType
            )

            // Pages start at 0; an empty page ends the list.
            prevKey = if (pageNumber == 0) null else pageNumber - 1
            // For example, if key 2 returns items, prevKey is 1 and nextKey is 3; if it returns an
            // empty list, nextKey is null and no further pages are requested.
            nextKey = if (news.isEmpty()) null else pageNumber + 1
            return LoadResult.Page(
                data = news,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any thrown exception, such as a failed request, becomes an Error result that the
            // paging library reports, rather than escaping from load.
            return LoadResult.Error(e)
        }
    }

}
