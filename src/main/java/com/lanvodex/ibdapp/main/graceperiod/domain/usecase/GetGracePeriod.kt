package com.lanvodex.ibdapp.main.graceperiod.domain.usecase

import com.lanvodex.ibdapp.main.graceperiod.domain.model.GracePeriod
import com.lanvodex.ibdapp.main.graceperiod.domain.repository.GracePeriodRepository

/**
 * Asks the server for the grace period each time it is invoked.
 */
class GetGracePeriod(private val repository: GracePeriodRepository) {
    suspend operator fun invoke(): Result<GracePeriod> {
        return repository.getGracePeriod()
    }
}
