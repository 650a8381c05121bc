package com.lanvodex.ibdapp.main.graceperiod.domain.usecase

import com.lanvodex.ibdapp.main.graceperiod.domain.model.GracePeriod
import com.lanvodex.ibdapp.main.graceperiod.domain.repository.GracePeriodRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * True when the server allows the grace period and the dialog has not been shown today.
 */
class CheckGracePeriodAvailability(private val repository: GracePeriodRepository) {
    operator fun invoke(gracePeriod: GracePeriod): Boolean {
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        return gracePeriod.allowMosaicGracePeriod && repository.getLastDateShowed() != today
    }
}
