package com.lanvodex.ibdapp.main.graceperiod.data.datasource

import com.lanvodex.ibdapp.main.graceperiod.domain.model.GracePeriod
import retrofit2.http.GET

/**
 * Grace period API, created on the MyIBD Retrofit, so the path is relative to myibdUrl.
 */
interface GracePeriodService {
    @GET("api/mosaic/grace-period")
    suspend fun getGracePeriod(): GracePeriod
}
