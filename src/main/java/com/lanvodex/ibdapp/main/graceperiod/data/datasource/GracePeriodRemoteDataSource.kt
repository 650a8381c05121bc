package com.lanvodex.ibdapp.main.graceperiod.data.datasource

import com.lanvodex.ibdapp.main.graceperiod.domain.model.GracePeriod

/**
 * Reads the grace period from the server. Network and parse errors are thrown to the caller.
 */
class GracePeriodRemoteDataSource(private val service: GracePeriodService) {
    suspend fun getGracePeriod(): GracePeriod {
        return service.getGracePeriod()
    }
}
