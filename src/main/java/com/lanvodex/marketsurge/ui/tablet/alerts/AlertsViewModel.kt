/*
 * Exposes alert operations from AlertsRepository as LiveData for the tablet alerts screen. Each
 * public method runs one repository call inside BaseViewModel's launch, wraps the result in
 * Resource.success, and stores it in its own LiveData field. The finally lambda stores errorInfo
 * of its argument in that same field. No method reads another's field, so the calls can run in any
 * order.
 */
package com.lanvodex.marketsurge.ui.tablet.alerts

import androidx.lifecycle.MutableLiveData
import com.lanvodex.marketsurge.ui.tablet.BaseViewModel
import com.lanvodex.marketsurge.ui.tablet.Resource
import com.lanvodex.marketsurge.ui.tablet.model.Alerts
import com.lanvodex.marketsurge.ui.tablet.model.ManageListAlerts
import com.lanvodex.marketsurge.ui.tablet.model.PriceAlert
import javax.inject.Inject
import retrofit2.Response

class AlertsViewModel @Inject constructor(private val alertsRepository: AlertsRepository) :
    BaseViewModel() {

    /**
     * Written only by getActiveAlerts; the Alerts payload arrives wrapped in a Resource.
     */
    val allAlerts = MutableLiveData<Resource<Alerts>>()
    /**
     * Despite its name, this field holds the result of updateAlertById.
     */
    val addAlertByIdResult = MutableLiveData<Resource<Response<Unit>>>()
    val deleteAlertByIdResult = MutableLiveData<Resource<Response<Unit>>>()
    /**
     * Each Unit-bodied Response result is kept whole, so observers can read the raw HTTP response
     * as well as the Resource wrapper.
     */
    val putAlertReactivateResult = MutableLiveData<Resource<Response<Unit>>>()

    val eventSmartAlerts = MutableLiveData<Resource<ManageListAlerts>>()
    /**
     * A property and a function may share a name in Kotlin; this field receives the result of the
     * setupAlertNotification method below.
     */
    val setupAlertNotification = MutableLiveData<Resource<Response<Unit>>>()
    val setupAlertOff = MutableLiveData<Resource<Response<Unit>>>()

    /**
     * Assigning value rather than postValue means these lambdas must run on the main thread, as
     * LiveData requires.
     */
    fun getActiveAlerts(status: Int) {
        launch(
            block = {
                allAlerts.value = Resource.success(
                    alertsRepository.getActiveAlerts(status)
                )
            },
            finally = {
                allAlerts.value = errorInfo(it)
            }
        )
    }

    fun updateAlertById(alert: PriceAlert, notification: String) {
        launch(
            block = {
                addAlertByIdResult.value = Resource.success(
                    alertsRepository.updateAlertById(
                        alert, notification
                    )
                )
            },
            finally = {
                addAlertByIdResult.value = errorInfo(it)
            }
        )
    }

    /**
     * The whole id array goes to the repository in a single call; an empty array is passed on
     * unchanged.
     */
    fun deleteAlertById(alertSubIds: Array<Int>) {
        launch(
            block = {
                deleteAlertByIdResult.value = Resource.success(
                    alertsRepository.deleteAlertById(
                        alertSubIds
                    )
                )
            },
            finally = {
                deleteAlertByIdResult.value = errorInfo(it)
            }
        )
    }

    fun putAlertReactivate(alertSubIds: Array<Int>) {
        launch(
            block = {
                putAlertReactivateResult.value = Resource.success(
                    alertsRepository.putAlertReactivate(
                        alertSubIds
                    )
                )
            },
            finally = {
                putAlertReactivateResult.value = errorInfo(it)
            }
        )
    }

    fun getEventSmartAlerts() {
        launch(
            block = {
                eventSmartAlerts.value = Resource.success(
                    alertsRepository.getEventSmartAlerts()
                )
            },
            finally = {
                eventSmartAlerts.value = errorInfo(it)
            }
        )
    }

    fun setupAlertNotification(listId: Int, notification: Int) {
        launch(
            block = {
                setupAlertNotification.value = Resource.success(
                    alertsRepository.setupAlertNotification(
                        listId, notification
                    )
                )
            },
            finally = {
                setupAlertNotification.value = errorInfo(it)
            }
        )
    }

    /**
     * The undo flag is forwarded as given; this method does not branch on it.
     */
    fun setupAlertOff(alertSubId: Int, undo: Boolean) {
        launch(
            block = {
                setupAlertOff.value = Resource.success(
                    alertsRepository.setupAlertOff(
                        alertSubId, undo
                    )
                )
            },
            finally = {
                setupAlertOff.value = errorInfo(it)
            }
        )
    }
}
