/*
 * Fetches market pulse data and the parents list from the repository at construction and merges
 * each result, or an error text, into a single PulseState flow for the UI.
 */
package com.lanvodex.marketsurge.ui.market.viewmodel

import android.util.Log

import com.lanvodex.marketsurge.ui.tablet.BaseViewModel
import com.lanvodex.marketsurge.ui.tablet.markets.MarketRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MarketPulseViewModel @Inject constructor(
    private val repository: MarketRepository
) : BaseViewModel() {
    /**
     * Writes use update with copy, so each load fills only its own field.
     */
    private val _pulseState = MutableStateFlow(PulseState())
    val pulseState: StateFlow<PulseState> get() = _pulseState

    init {
        getMarketPulse()
        getListParentsInfo()
    }

    fun getMarketPulse() {
        launch({
            val marketPulse = repository.getMarketPulseData()
            // Only errorCode 0 stores the bean; a code such as 5 leaves marketPulse unchanged and
            // sets error to "5".
            if (marketPulse.errorCode == 0) {
                _pulseState.update { it.copy(marketPulse = marketPulse) }
            } else {
                Log.e(this::class.java.simpleName, "${marketPulse.errorCode}")
                _pulseState.update { it.copy(error = "${marketPulse.errorCode}") }
            }
        }, { throwable ->
            Log.e(this::class.java.simpleName, throwable.message.toString())
            _pulseState.update { it.copy(error = "$throwable") }
        })
    }

    /**
     * Failures are only logged; parents stays as it was, initially empty, and error is untouched.
     */
    private fun getListParentsInfo() {
        launch({
            val parents = repository.getListParentsInfo()
            _pulseState.update { it.copy(parents = parents) }
        }, {
            Log.e(this::class.java.simpleName, it.message.toString())
        })
    }
}
