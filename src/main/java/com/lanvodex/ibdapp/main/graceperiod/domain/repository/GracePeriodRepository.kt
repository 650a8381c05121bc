package com.lanvodex.ibdapp.main.graceperiod.domain.repository

import com.lanvodex.ibdapp.main.graceperiod.domain.model.GracePeriod

/**
 * Grace period from the server, and the day the dialog was last shown on this device.
 */
interface GracePeriodRepository {
    /**
     * A failed request comes back as a failed Result instead of throwing.
     */
    suspend fun getGracePeriod(): Result<GracePeriod>

    fun getLastDateShowed(): String?

    fun setLastDateShowed(date: String)
}
