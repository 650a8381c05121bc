/*
 * Loads ownership data for an instrument and fund-ownership rows for an id. Each result is exposed
 * through read-only LiveData backed by a private mutable holder. Each fetch launches a collection
 * in the view model's scope. Every call starts another collection, so overlapping requests can
 * both write the same holder, and the last emission wins.
 */
package com.lanvodex.marketsurge.ui.chart.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvodex.marketsurge.data.model.OwnerShipBean
import com.lanvodex.marketsurge.ui.model.IBDFoundOwnShipUI
import com.lanvodex.marketsurge.ui.model.State
import com.lanvodex.marketsurge.usecases.GetIBDFundOwnShip
import com.lanvodex.marketsurge.usecases.GetOwnShip

import javax.inject.Inject

import kotlinx.coroutines.launch

class OwnershipViewModel @Inject constructor(private val getOwnShipUseCase: GetOwnShip, private val getIBDFundOwnShip: GetIBDFundOwnShip): ViewModel() {


    private val _ownShipLiveData = MutableLiveData<State<OwnerShipBean>>()
    val ownShipLiveData: LiveData<State<OwnerShipBean>> = _ownShipLiveData

    private val _ibdFoundOwnShipLiveData = MutableLiveData<State<List<IBDFoundOwnShipUI>>>()
    val ibdFoundOwnShipLivedata: LiveData<State<List<IBDFoundOwnShipUI>>> =
        _ibdFoundOwnShipLiveData


    fun getOwnShipData(instrumentType: Int, instrumentId: Int) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope collects on the main dispatcher,
            // where LiveData requires setValue calls.
            getOwnShipUseCase(instrumentType, instrumentId).collect { _ownShipLiveData.value = it }
        }
    }

    fun getIBDFoundOwnShipData(msId: Int) {
        viewModelScope.launch {
            getIBDFundOwnShip(msId).collect {
                _ibdFoundOwnShipLiveData.value = it
            }
        }
    }

}
