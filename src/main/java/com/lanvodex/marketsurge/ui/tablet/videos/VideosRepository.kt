/*
 * Wraps the web service calls for the tablet videos screen, running each suspend call on the IO
 * dispatcher and returning the service's result. Category listings come as a paged Flow backed by
 * CategoryPagingSource, and webinar registration is filled in from the last stored user profile.
 */
package com.lanvodex.marketsurge.ui.tablet.videos

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.data.MSPythonService
import com.lanvodex.marketsurge.data.model.RegisterWebinarsBean
import com.lanvodex.marketsurge.data.model.WebinarInfo
import com.lanvodex.marketsurge.data.model.WebinarsBean
import com.lanvodex.marketsurge.ui.tablet.model.WatchVideoInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class VideosRepository @Inject constructor(private val msPythonService: MSPythonService) {

    suspend fun getMarketWebinarsData(): WebinarsBean {
        return withContext(Dispatchers.IO) {
            msPythonService.getMarketWebinarsData()
        }
    }

    fun getWebinarsCategoryData(
        categoryId: Int,
        speakerId: String?
    ): Flow<PagingData<WebinarsBean.DataBean.CommonWebinarsBean>> {
        // The factory lambda builds a fresh CategoryPagingSource whenever the Pager needs one,
        // such as after invalidation, because a PagingSource cannot be reused; each page requests
        // 20 items.
        return Pager(PagingConfig(pageSize = 20), pagingSourceFactory = {
            CategoryPagingSource(msPythonService, categoryId, speakerId)
        }).flow
    }

    suspend fun saveVideoWatchTime(webinarId: String?, webinarTitle: String?, timeLeft: String?) {
        withContext(Dispatchers.IO) {
            val watchVideoInfo = WatchVideoInfo(webinarId, webinarTitle, timeLeft)
            msPythonService.saveVideoWatchTime(watchVideoInfo)
        }
    }

    suspend fun registerWebinars(webinarId: String?): RegisterWebinarsBean {
        return withContext(Dispatchers.IO) {
            val webinarInfo = WebinarInfo()
            // Name and email come from the last saved profile.
            val userProfile = AppSettings.lastUserProfile
            webinarInfo.webinarId = webinarId
            webinarInfo.firstName = userProfile.firstName
            webinarInfo.lastName = userProfile.lastName
            webinarInfo.email = userProfile.email
            val bean = msPythonService.registerWebinars(webinarInfo)
            // The response's webinarId is overwritten with the requested id, so the returned bean
            // always carries the id passed in.
            bean.data.webinarId = webinarId
            bean
        }
    }
}
