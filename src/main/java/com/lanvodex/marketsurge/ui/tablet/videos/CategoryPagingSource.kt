/*
 * Supplies Paging 3 with webinars for a category and/or speaker, fetched page by page from
 * MSPythonService. Each load asks for params.loadSize webinars of a 1-based page number and
 * returns the neighbouring page keys. Any exception is turned into LoadResult.Error, so the pager
 * reports the failure instead of crashing.
 */
package com.lanvodex.marketsurge.ui.tablet.videos

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lanvodex.marketsurge.data.MSPythonService
import com.lanvodex.marketsurge.data.model.WebinarsBean

class CategoryPagingSource(
    private val msPythonService: MSPythonService,
    private val categoryId: Int?,
    private val speakerId: String?
) :
    PagingSource<Int, WebinarsBean.DataBean.CommonWebinarsBean>() {
    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, WebinarsBean.DataBean.CommonWebinarsBean>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WebinarsBean.DataBean.CommonWebinarsBean> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val currentPage = params.key ?: 1

            val response = msPythonService.getWebinarsCategory(
                categoryid = categoryId,
                speakerId = speakerId,
                page = currentPage,
                numberOfWebinars = params.loadSize
            )
            val data = response.webinars
            // For example, loading page 3 gives prevKey 2 and nextKey 4, while page 1 has no
            // previous page.
            val prevKey = if (currentPage == 1) null else currentPage - 1
            // An empty response marks the end, so paging forward stops after the first empty page.
            val nextKey = if (response.webinars.isEmpty()) null else currentPage + 1
            LoadResult.Page(
                data = data,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }
}
