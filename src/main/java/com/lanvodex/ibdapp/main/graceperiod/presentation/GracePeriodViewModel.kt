/*
 * Records that the grace-period alert was closed by running the injected use case on
 * viewModelScope.
 */
package com.lanvodex.ibdapp.main.graceperiod.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvodex.ibdapp.main.graceperiod.domain.usecase.SetGracePeriodLastDateShowed
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GracePeriodViewModel @Inject constructor(private val setBannerLastDateShowed: SetGracePeriodLastDateShowed): ViewModel() {

    /**
     * Method invoked when the banner is closed
     */
    fun hideGraceAlert() = viewModelScope.launch {
        setBannerLastDateShowed()
    }

}
