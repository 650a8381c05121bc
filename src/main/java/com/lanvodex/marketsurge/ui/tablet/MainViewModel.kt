/*
 * Holds the tablet screen's shared state as LiveData: selected bottom tab, instrument, list
 * explorer node and instrument list results, which the setters publish to observers. On creation
 * it refreshes the login cookie when logged in. checkGracePeriod loads grace period data and
 * publishes whether the mosaic alert should show, through a copy of MarketTabUIState.
 */
package com.lanvodex.marketsurge.ui.tablet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.CheckGracePeriodAvailability
import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.GetGracePeriod
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.config.oneid.LoginClient
import com.lanvodex.marketsurge.data.model.InstrumentBean
import com.lanvodex.marketsurge.data.model.ListExplorerBean
import com.lanvodex.marketsurge.data.model.ListInstrumentBean
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val loginClient: LoginClient,
    private val getGracePeriod: GetGracePeriod,
    private val checkGracePeriodAvailability: CheckGracePeriodAvailability,
) : ViewModel() {
    init {
        // Refresh the OneID cookie whenever this view model is created, even if it is still valid.
        if (AppSettings.hasLogin()) {
            loginClient.getLoginCookieByOneID(false, null)
        }
    }

    /**
     * Plain field rather than LiveData, so changing it notifies no observer; it starts at 0, and
     * nothing here keeps it within the list size.
     */
    var listInstrumentBeanCurrentPosition: Int = 0

    // handle navigation state changes
    val currentBottomTab = MutableLiveData<Int>()

    val currentInstrument = MutableLiveData<InstrumentBean?>()

    val currentListExplorerNodeBean = MutableLiveData<ListExplorerBean.ListExplorerNodeBean?>()

    private val _listInstrumentBeanLiveData = MutableLiveData<List<ListInstrumentBean?>?>()
    val listInstrumentBeanLiveData: LiveData<List<ListInstrumentBean?>?> = _listInstrumentBeanLiveData

    /**
     * Seeded with a default MarketTabUIState, so the alert starts hidden and the null-safe copy
     * calls below have a value to copy.
     */
    private var _stateFlow = MutableLiveData(MarketTabUIState())
    val stateFlow: LiveData<MarketTabUIState> = _stateFlow

    fun checkGracePeriod() {
        viewModelScope.launch {
            // Success shows the alert only when allowMosaicGracePeriod and the availability check
            // are both true; any failure hides it. viewModelScope runs on the main dispatcher,
            // which permits the LiveData writes, and cancels the work when the view model is
            // cleared.
            getGracePeriod().fold(
                onSuccess = {
                    val isAvailable = checkGracePeriodAvailability(it)
                    val shouldShowMosaicAlert =
                        it.allowMosaicGracePeriod && isAvailable

                    _stateFlow.value = _stateFlow.value?.copy(
                        shouldShowMosaicAlert = shouldShowMosaicAlert
                    )
                },
                onFailure = {
                    _stateFlow.value = _stateFlow.value?.copy(
                        shouldShowMosaicAlert = false
                    )
                }
            )
        }
    }

    fun setCurrentBottomTab(position: Int) {
        // Uses setValue, so this and the other setters must be called on the main thread.
        currentBottomTab.value = position
    }

    fun setCurrentInstrument(instrumentBean: InstrumentBean) {
        currentInstrument.value = instrumentBean
    }

    fun setCurrentListExplorerNodeBean(listExplorerNodeBean: ListExplorerBean.ListExplorerNodeBean) {
        currentListExplorerNodeBean.value = listExplorerNodeBean
    }

    fun setListInstrumentResultsBean(listInstrumentBean: List<ListInstrumentBean?>?) {
        _listInstrumentBeanLiveData.value = listInstrumentBean
    }
}
