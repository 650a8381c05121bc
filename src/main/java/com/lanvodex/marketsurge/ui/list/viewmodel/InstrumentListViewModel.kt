/*
 * Loads an instrument list and a rich list through two injected use cases. Each returned flow of
 * State values is collected in viewModelScope on the injected dispatcher, and every value goes to
 * its own LiveData for the UI to observe. postValue is used because collection may run off the
 * main thread; if several values are posted before the main thread runs, observers see only the
 * last.
 */
package com.lanvodex.marketsurge.ui.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean
import com.lanvodex.marketsurge.data.model.RichListBean
import com.lanvodex.marketsurge.ui.model.State
import com.lanvodex.marketsurge.usecases.GetInstrumentList
import com.lanvodex.marketsurge.usecases.GetRichList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InstrumentListViewModel @Inject constructor(
    private val getInstrumentList: GetInstrumentList,
    private val getRichList: GetRichList,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _instrumentListLiveData: MutableLiveData<State<ListInstrumentsBean>> = MutableLiveData()
    val instrumentListLiveData: LiveData<State<ListInstrumentsBean>> = _instrumentListLiveData

    private val _richListLiveData: MutableLiveData<State<RichListBean>> = MutableLiveData()
    val richListLiveData: LiveData<State<RichListBean>> = _richListLiveData

    fun getInstrumentList(
        listType: String, listId: Int, instrumentType: String, sortId: String, sortDirection: String
    ) {
        // Each call starts a new coroutine without cancelling earlier ones, so overlapping
        // requests post into the same LiveData in the order their values arrive.
        viewModelScope.launch(dispatcher) {
            getInstrumentList.invoke(listType, listId, instrumentType, sortId, sortDirection)
                .onStart {
                    _instrumentListLiveData.postValue(State.loading())
                }
                .collect {
                    _instrumentListLiveData.postValue(it)
                }
        }
    }

    fun getRichList(
        listType: String?, listId: Int?, cacheId: String?, instrumentTypes: String?, instrumentsIds: String?, columnIds: String?, optionIds: String?
    ) {
        viewModelScope.launch(dispatcher) {
            getRichList.invoke(
                listType, listId, cacheId, instrumentTypes, instrumentsIds, columnIds, optionIds
            )
                .collect {
                    _richListLiveData.postValue(it)
                }
        }
    }

}
