package com.lanvodex.ibdapp.main.graceperiod.domain.usecase

import com.lanvodex.ibdapp.main.graceperiod.domain.repository.GracePeriodRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Records today (yyyyMMdd) as the day the grace period dialog was shown.
 */
class SetGracePeriodLastDateShowed(private val repository: GracePeriodRepository) {
    operator fun invoke() {
        repository.setLastDateShowed(SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()))
    }
}
