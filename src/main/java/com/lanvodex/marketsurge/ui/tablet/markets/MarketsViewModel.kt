/*
 * Keeps the markets screen's data in LiveData fields, most holding a Resource, filled by calls
 * into MarketRepository. Each load method starts a coroutine through BaseViewModel's launch
 * helper, which takes a block and an onError handler. The method then sets Resource.success with
 * the repository result, or errorInfo of the failure, on its own LiveData. Both main search paths
 * share searchJob, so a newer query cancels the older one, while triggered-alert lookups use
 * searchTriggeredJob. A java.util.Timer reloads trading hours and indices every minute between
 * startLoopRequestTask and cancelLoopRequestTask.
 */
package com.lanvodex.marketsurge.ui.tablet.markets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.lanvodex.marketsurge.data.model.InstrumentBean
import com.lanvodex.marketsurge.data.model.MSPriceAlertData
import com.lanvodex.marketsurge.data.model.MarketPulseBean
import com.lanvodex.marketsurge.data.model.MultiChartDataBean
import com.lanvodex.marketsurge.data.model.ResponseBean
import com.lanvodex.marketsurge.data.model.SearchBean
import com.lanvodex.marketsurge.data.model.WebinarsBean
import com.lanvodex.marketsurge.ui.tablet.BaseViewModel
import com.lanvodex.marketsurge.ui.tablet.Resource
import com.lanvodex.marketsurge.ui.tablet.model.Instrument
import com.lanvodex.marketsurge.ui.tablet.model.ListParentsInfoItem
import com.lanvodex.marketsurge.ui.tablet.model.NewsItem
import com.lanvodex.marketsurge.ui.tablet.model.RichList
import com.lanvodex.marketsurge.ui.tablet.model.TradingHours
import com.lanvodex.marketsurge.utils.Constants

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class MarketsViewModel @Inject constructor(
    private val repository: MarketRepository,
) : BaseViewModel() {

    /**
     * Shared by getSearchData and getItemSearch; each cancels the job here before storing its own,
     * so only the latest query's request can still publish to searchResult.
     */
    var searchJob: Job? = null
    var searchTriggeredJob: Job? = null
    private var timer: Timer? = null
    val indices = MutableLiveData<Resource<RichList>>()
    val tradingHours = MutableLiveData<Resource<TradingHours>>()
    @JvmField val searchResult = MutableLiveData<Resource<SearchBean>>()
    /**
     * Not set anywhere in this class; observers get whatever the repository's recent-search source
     * emits.
     */
    @JvmField val recentSearchResult: LiveData<List<Instrument>> = repository.getRecentSearchData()
    val chartData = MutableLiveData<Resource<MultiChartDataBean>>()
    val marketPulse = MutableLiveData<Resource<MarketPulseBean>>()
    val takeOnTheMarket = MutableLiveData<Resource<WebinarsBean>>()
    /**
     * Built once at construction with fixed arguments; cachedIn keeps loaded pages in
     * viewModelScope, so a new observer reuses them instead of paging again from the start.
     */
    val marketNewsData: LiveData<PagingData<NewsItem>> =
        repository.getNews(null, "1", null).cachedIn(viewModelScope).asLiveData()
    val triggeredAlert = MutableLiveData<Resource<MSPriceAlertData>>()
    val triggeredInstrument = MutableLiveData<Resource<SearchBean>>()
    val putAlertReactivate = MutableLiveData<Resource<ResponseBean>>()
    val deleteAlertByIDResult = MutableLiveData<Resource<ResponseBean>>()
    val deleteAllTriggeredAlertResult = MutableLiveData<Resource<Response<Unit>>>()
    val listParentsInfoResult = MutableLiveData<Resource<List<ListParentsInfoItem>>>()
    var searchingFromOwnShip = ""
    var comesFromOwnShip: Boolean = false
    var sourceType: Int = 120

    /**
     * Chart data is requested only after indices arrive, because getChartData takes that result.
     * If getChartData fails, onError replaces the indices success with an error and chartData
     * keeps its old value.
     */
    fun loadIndices() {
        launch(block = {
            val indicesData = repository.getIndices()
            indices.value = Resource.success(indicesData)
            chartData.value = Resource.success(repository.getChartData(indicesData))
        }, onError = {
            indices.value = errorInfo(it)
        })
    }

    fun loadTradingHours() {
        launch(block = {
            tradingHours.value = Resource.success(repository.getTradingHours())
        }, onError = {
            tradingHours.value = errorInfo(it)
        })
    }

    fun getSearchData(query: String) {
        searchJob?.cancel()
        searchJob = launch(block = {
            searchResult.value = Resource.success(repository.getSearchData(query))
        }, onError = {
            searchResult.value = errorInfo(it)
        })
    }

    /**
     * Marks the result with setIndustryGroup(true) before publishing it. This path cancels and
     * replaces searchJob, the same as getSearchData.
     */
    fun getItemSearch(query: String) {
        // Uses viewModelScope.launch directly rather than the launch helper, so failures are
        // handled by the runCatching chain below.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // runCatching also catches the CancellationException thrown when a newer search
            // cancels this job.
            runCatching {
                repository.getSearchData(query).apply { setIndustryGroup(true) }
            }.onSuccess {
                searchResult.value = Resource.success(it)
            }.onFailure {
                // The isActive check keeps a cancelled search from replacing the newer result with
                // an error; a real failure in a still-active job is published.
                if (isActive) searchResult.value = errorInfo(it)
            }
        }
    }

    fun saveClickSymbol(instrumentBean: InstrumentBean) {
        // The onError handler is empty, so a failed save is dropped without any LiveData update;
        // saveRecentClickSymbol below behaves the same way.
        launch(block = {
            repository.saveClickSymbol(instrumentBean)
        }, onError = {

        })
    }

    fun saveRecentClickSymbol(instrument: Instrument) {
        launch(block = {
            repository.saveRecentClickSymbol(instrument)
        }, onError = {

        })
    }

    fun startLoopRequestTask() {
        // The task runs at once (delay 0), then every 60_000 ms on the timer's own thread, and
        // each run starts fresh trading-hours and indices loads.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    loadTradingHours()
                    loadIndices()
                }
            }, 0, 60_000)
        }
    }

    fun cancelLoopRequestTask() {
        // A cancelled Timer cannot be scheduled again, so the reference is cleared and
        // startLoopRequestTask builds a new one.
        timer?.cancel()
        timer = null
    }

    fun getMarketPulseData() {
        launch(block = {
            marketPulse.value = Resource.success(repository.getMarketPulseData())
        }, onError = {
            marketPulse.value = errorInfo(it)
        })
    }

    fun getWebinarsData() {
        launch(block = {
            takeOnTheMarket.value = Resource.success(repository.getMarketWebinarsData())
        }, onError = {
            takeOnTheMarket.value = errorInfo(it)
        })
    }

    fun getTriggeredAlerts() {
        launch(block = {

            triggeredAlert.value = Resource.success(repository.getTriggeredAlerts())

        }, onError = {
            triggeredAlert.value = errorInfo(it)
        })
    }

    //判断是否到达上限后再重启
    fun putAlertReactivate(alertSubId: Int) {
        launch(block = {
            withContext(Dispatchers.IO) {
                // The result is awaited at once, so the limit check always finishes before any
                // reactivation request is sent.
                val getAlertLimit = async { repository.getAlertLimit() }
                val reactiveLimitResult = getAlertLimit.await()
                // When this flag is true, no reactivation request is made and observers get an
                // error Resource whose throwable message is "isOverLimit".
                val isOverLimit = reactiveLimitResult.get("isOverLimit").asBoolean
                // runs on the IO dispatcher, so results are posted to the main thread
                if (isOverLimit) {
                    putAlertReactivate.postValue(
                        errorInfo(Throwable("isOverLimit")))
                } else {
                    putAlertReactivate.postValue(Resource.success(repository.putAlertReactivate(Constants.AlertStateType.AlertReactivate,alertSubId)))
                }
            }
        }, onError = {
            putAlertReactivate.value = errorInfo(it)
        })
    }

    /**
     * Reuses the repository's three-argument putAlertReactivate with a state type chosen by the
     * caller, and reports to deleteAlertByIDResult rather than putAlertReactivate.
     */
    fun putAlertPriceListDismiss(stateType: Constants.AlertStateType, alertSubId: Int, alertLogId: Int) {
        launch(block = {
            deleteAlertByIDResult.value = Resource.success(
                repository.putAlertReactivate(
                    stateType,
                    alertSubId,
                    alertLogId
                )
            )
        }, onError = {
            deleteAlertByIDResult.value = errorInfo(it)
        })
    }

    fun searchTriggeredInstrument(query: String) {
        // Kept apart from searchJob so that a triggered-instrument lookup and a regular search do
        // not cancel each other, even though both call getSearchData.
        searchTriggeredJob?.cancel()
        searchTriggeredJob = launch(block = {
            triggeredInstrument.value = Resource.success(repository.getSearchData(query))
        }, onError = {
            triggeredInstrument.value = errorInfo(it)
        })
    }

    fun deleteAllTriggeredAlerts() {
        // The raw Retrofit Response is wrapped as success even when the HTTP status is not 2xx, so
        // observers must check it themselves.
        launch(block = {
            deleteAllTriggeredAlertResult.value = Resource.success(repository.deleteAllTriggeredAlerts())
        }, onError = {
            deleteAllTriggeredAlertResult.value = errorInfo(it)
        })
    }

    fun getListParentsInfo() {
        launch(block = {
            listParentsInfoResult.value = Resource.success(repository.getListParentsInfo())
        }, onError = {
            listParentsInfoResult.value = errorInfo(it)
        })
    }

    /**
     * Returns the first bean whose symbol equals searching exactly and case-sensitively, or null
     * for an empty list or no match. For example, symbols ["AAPL", "MSFT"] with "msft" give null.
     */
    fun getMatchingValue(list: List<InstrumentBean>, searching: String): InstrumentBean? {
        var instrument: InstrumentBean? = null
        try {
            instrument = list.first {
                it.symbol.equals(searching)
            }
        } catch (_: NoSuchElementException) {
        }
        return instrument
    }
}
