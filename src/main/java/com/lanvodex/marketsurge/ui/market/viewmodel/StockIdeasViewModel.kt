/*
 * Exposes stock ideas and a refreshing flag to the UI through LiveData, collecting the
 * GetStockIdeas flow on the injected dispatcher and posting a loading state before each result.
 */
package com.lanvodex.marketsurge.ui.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvodex.marketsurge.ui.model.State
import com.lanvodex.marketsurge.ui.model.StockIdeasUI
import com.lanvodex.marketsurge.usecases.GetStockIdeas

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class StockIdeasViewModel @Inject constructor(
    private val getStockIdeas: GetStockIdeas,
    private val dispatcher: CoroutineDispatcher
):ViewModel() {
    private val _isRefreshingLivedata = MutableLiveData<Boolean>()
    private val _stockIdeasLiveData = MutableLiveData<State<StockIdeasUI>>()

    val isRefreshingLiveData: LiveData<Boolean> = _isRefreshingLivedata

    val stockIdeasLiveData: LiveData<State<StockIdeasUI>> = _stockIdeasLiveData


    /**
     * Each call starts a new collection; earlier ones keep running.
     */
    fun getStockIdeas(){
        viewModelScope.launch(dispatcher) {
            getStockIdeas.invoke().onStart {
                // postValue works from any thread; if several posts land before the main thread
                // runs, only the last is delivered.
                _stockIdeasLiveData.postValue(State.loading())
            }.collect {
                _stockIdeasLiveData.postValue(it)
            }
        }

    }



    fun setIsRefreshingLiveData(isRefreshing: Boolean){
        // Setting value directly must happen on the main thread.
        _isRefreshingLivedata.value = isRefreshing
    }
}
