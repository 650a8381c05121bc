/*
 * Runs the chart-element and volume-ratio use cases in the view model's scope and republishes each
 * emitted State through SingleLiveEvent holders. Callers start a load with a fetch method that
 * takes arguments, then observe the matching no-argument getter. Each fetch launches a new
 * collection, so repeated calls run side by side and all post to the same holder.
 */
package com.lanvodex.marketsurge.ui.chart.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvodex.marketsurge.data.model.chart.ChartElementResponse
import com.lanvodex.marketsurge.data.model.chart.VolumeRatioResponse
import com.lanvodex.marketsurge.ui.model.State
import com.lanvodex.marketsurge.usecases.GetChartElements
import com.lanvodex.marketsurge.usecases.GetVolumeRatioUseCase
import com.lanvodex.marketsurge.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChartViewModel @Inject constructor(
    private val getChartElements: GetChartElements,
    private val volumeRationUseCase: GetVolumeRatioUseCase
) : ViewModel() {

    private val _chartElement = SingleLiveEvent<State<ChartElementResponse>>()
    private val _volumeRatio = SingleLiveEvent<State<VolumeRatioResponse>>()

    fun getChartElement(symbol: String, periodicity: Int) {
        viewModelScope.launch {
            // postValue hands each state to the main thread, so the flow need not emit there.
            getChartElements(symbol, periodicity).collect { _chartElement.postValue(it) }
        }
    }

    fun getVolumeRation(symbol: String) {
        viewModelScope.launch {
            volumeRationUseCase(symbol).collect { _volumeRatio.postValue(it) }
        }
    }

    /**
     * Overloads the fetch name: with no arguments it starts nothing and only exposes the stream as
     * read-only LiveData.
     */
    fun getChartElement(): LiveData<State<ChartElementResponse>> {
        return _chartElement
    }

    fun getVolumeRatio(): LiveData<State<VolumeRatioResponse>> {
        return _volumeRatio
    }
}
