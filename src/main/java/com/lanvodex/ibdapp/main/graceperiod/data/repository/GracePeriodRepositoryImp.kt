/*
 * Wraps the grace period data sources behind the domain repository interface. A server read is
 * turned into a Result, so its failures arrive as values. The last-shown day is read from and
 * written to SharedPreferences unchanged, with no caching in between.
 */
package com.lanvodex.ibdapp.main.graceperiod.data.repository

import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodLocalDataSource
import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodRemoteDataSource
import com.lanvodex.ibdapp.main.graceperiod.domain.model.GracePeriod
import com.lanvodex.ibdapp.main.graceperiod.domain.repository.GracePeriodRepository

/**
 * The grace period comes from the remote source and the last shown day from the local one.
 */
class GracePeriodRepositoryImp(
    private val remoteDataSource: GracePeriodRemoteDataSource,
    private val localDataSource: GracePeriodLocalDataSource
) : GracePeriodRepository {

    override suspend fun getGracePeriod(): Result<GracePeriod> {
        // runCatching turns a network or parse exception from the service into Result.failure, so
        // callers of GetGracePeriod check the Result instead of catching.
        return runCatching { remoteDataSource.getGracePeriod() }
    }

    override fun getLastDateShowed(): String? {
        return localDataSource.getLastDateShowed()
    }

    override fun setLastDateShowed(date: String) {
        localDataSource.setLastDateShowed(date)
    }
}
