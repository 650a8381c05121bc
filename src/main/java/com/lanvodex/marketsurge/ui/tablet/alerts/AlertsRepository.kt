/*
 * Wraps the alert calls of MSWebService in suspend functions, and each one moves to the IO
 * dispatcher before calling the service. Update and setting calls first build a request body from
 * their arguments. The other calls pass their arguments through and return the service result
 * unchanged. The only state is the injected service, so callers can use these functions in any
 * order.
 */
package com.lanvodex.marketsurge.ui.tablet.alerts

import com.lanvodex.marketsurge.data.MSWebService
import com.lanvodex.marketsurge.ui.tablet.model.AlertSetting
import com.lanvodex.marketsurge.ui.tablet.model.Alerts
import com.lanvodex.marketsurge.ui.tablet.model.ManageListAlerts
import com.lanvodex.marketsurge.ui.tablet.model.PriceAlert
import com.lanvodex.marketsurge.ui.tablet.model.UpdateAlert
import com.lanvodex.marketsurge.ui.tablet.model.UpdateCriteria
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class AlertsRepository @Inject constructor(
    private val msWebService: MSWebService
) {

    suspend fun getActiveAlerts(status: Int): Alerts = withContext(Dispatchers.IO) {
        return@withContext msWebService.getAllAlerts(status)
    }

    suspend fun updateAlertById(alert: PriceAlert, notification: String): Response<Unit> = withContext(
        Dispatchers.IO) {
        // Only the symbol, the first original date and the first original price are copied from
        // the alert's criteria into the update.
        val updateCriteria = UpdateCriteria(alert.criteria.symbol, alert.criteria.originalDate1, alert.criteria.originalPrice1)
        val updateAlert = UpdateAlert(alert.alertSubId, notification, updateCriteria, alert.note)
        // The same alertSubId is sent both as the call argument and inside the body.
        return@withContext msWebService.updateAlertById(alert.alertSubId, updateAlert)
    }

    /**
     * Every id in the array goes to the service in a single call.
     */
    suspend fun deleteAlertById(alertSubIds: Array<Int>): Response<Unit> = withContext(Dispatchers.IO) {
        return@withContext msWebService.deleteAlertById(alertSubIds)
    }

    suspend fun putAlertReactivate(alertSubIds: Array<Int>): Response<Unit> = withContext(Dispatchers.IO) {
        return@withContext msWebService.putAlertReactivate(alertSubIds)
    }

    suspend fun getEventSmartAlerts(): ManageListAlerts = withContext(Dispatchers.IO) {
        return@withContext msWebService.getEventSmartAlerts()
    }

    suspend fun setupAlertNotification(listId: Int, notification: Int): Response<Unit> = withContext(Dispatchers.IO) {
        // The list id and notification code are sent together as one AlertSetting body.
        val alertSetting = AlertSetting(listId, notification)
        return@withContext msWebService.setupAlertsNotification(alertSetting)
    }

    suspend fun setupAlertOff(alertSubId: Int, undo: Boolean): Response<Unit> = withContext(Dispatchers.IO) {
        return@withContext msWebService.setupAlertOff(alertSubId, undo)
    }
}
