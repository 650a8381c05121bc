/*
 * Market screen data access for the tablet UI, run on the IO dispatcher over three network
 * services and a local DAO. Some results pass straight through; others are reshaped first: indices
 * rows become flat price fields, list parent chains are reversed and given a root entry, and the
 * RSS setting becomes a news source list. The two id lists are instance state, filled only by
 * getChartData.
 */
package com.lanvodex.marketsurge.ui.tablet.markets

import androidx.collection.ArrayMap
import androidx.lifecycle.liveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.data.MSPythonService
import com.lanvodex.marketsurge.data.MSService
import com.lanvodex.marketsurge.data.MSWebService
import com.lanvodex.marketsurge.data.db.MSDao
import com.lanvodex.marketsurge.data.model.InstrumentBean
import com.lanvodex.marketsurge.data.model.RichListBean
import com.lanvodex.marketsurge.ui.tablet.common.getEndDate
import com.lanvodex.marketsurge.ui.tablet.common.getStartDate
import com.lanvodex.marketsurge.ui.tablet.model.Indices
import com.lanvodex.marketsurge.ui.tablet.model.Instrument
import com.lanvodex.marketsurge.ui.tablet.model.ListParentsInfoItem
import com.lanvodex.marketsurge.ui.tablet.model.ParentsItem
import com.lanvodex.marketsurge.ui.tablet.model.RichList
import com.lanvodex.marketsurge.utils.Constants.AlertStateType
import com.lanvodex.marketsurge.utils.StringUtils
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarketRepository @Inject constructor(
    private val service: MSService,
    private val msPythonService: MSPythonService,
    private val msWebService: MSWebService,
    private val msDao: MSDao
) {

    /**
     * Reused by every getChartData call and cleared at its start, so each request holds only the
     * current rows.
     */
    private val instrumentTypeList: ArrayList<Int> by lazy { ArrayList() }
    private val instrumentIdList: ArrayList<Int> by lazy { ArrayList() }

    suspend fun getIndices() = withContext(Dispatchers.IO) {
        val marketsIndicesData = service.getMarketsIndicesData()
        convertResult(marketsIndicesData)
    }

    suspend fun getTradingHours() = withContext(Dispatchers.IO) {
        msPythonService.getMarketTradingHours()
    }

    suspend fun getSearchData(query: String) = withContext(Dispatchers.IO) {
        msWebService.getSearchData(query)
    }

    /**
     * emitSource forwards every change from the DAO's LiveData, so the recent-search list updates
     * as rows are inserted or touched.
     */
    fun getRecentSearchData() = liveData {
        emitSource(msDao.loadRecentSearchData())
    }

    /**
     * Both timestamp fields get the current time from separate Calendar calls, so they may differ
     * by a millisecond.
     */
    suspend fun saveClickSymbol(instrumentBean: InstrumentBean): Unit = withContext(Dispatchers.IO) {
        msDao.insertRecentSearchData(
            Instrument(
                instrumentBean.symbol,
                instrumentBean.isActive,
                instrumentBean.instrumentId,
                instrumentBean.instrumentType,
                instrumentBean.localSymbol,
                instrumentBean.msid,
                instrumentBean.name,
                Calendar.getInstance().timeInMillis,
                Calendar.getInstance().timeInMillis
            )
        )
    }

    /**
     * Touches only the timestamp of the row matching the symbol; the other stored fields stay as
     * first saved.
     */
    suspend fun saveRecentClickSymbol(instrument: Instrument): Unit =  withContext(Dispatchers.IO) {
        msDao.updateRecentSearchData(instrument.symbol, Calendar.getInstance().timeInMillis)
    }

    /**
     * Both id lists skip rows with a null instrumentBasic, so they stay the same length and type i
     * lines up with id i.
     */
    suspend fun getChartData(richList: RichList) = withContext(Dispatchers.IO) {
        instrumentTypeList.clear()
        instrumentIdList.clear()
        richList.indices.apply {
            forEach {
                it.instrumentBasic?.let { instrument ->
                    instrumentTypeList.add(instrument.instrumentType)
                }
                it.instrumentBasic?.let { instrument ->
                    instrumentIdList.add(instrument.instrumentId)
                }
            }
        }
        service.getMultiChartData(
            StringUtils.combine(instrumentTypeList),
            StringUtils.combine(instrumentIdList),
            0,
            startDate = getStartDate(0),
            endDate = getEndDate(),
            "0s&p5"
        )
    }

    suspend fun getMarketPulseData() = withContext(Dispatchers.IO) {
        msPythonService.getMarketPulseData()
    }

    suspend fun getMarketWebinarsData() = withContext(Dispatchers.IO) {
        msPythonService.getMarketWebinarsData()
    }

    suspend fun getTriggeredAlerts() = withContext(Dispatchers.IO) {
        service.getPriceAlertData(2)
    }

    /**
     * Reactivate and price dismiss send only the subscription id; every other state type goes to
     * the list dismiss call with alertLogId, which defaults to 0.
     */
    suspend fun putAlertReactivate(stateType: AlertStateType, alertSubId: Int, alertLogId: Int = 0) =
        withContext(Dispatchers.IO) {
            when (stateType) {
                AlertStateType.AlertReactivate -> service.putAlertReactivate(
                    alertSubId
                )
                AlertStateType.AlertPriceDismiss -> service.putAlertPriceDismiss(
                    alertSubId
                )
                else -> service.putAlertListDismissLogin(
                    alertSubId,
                    alertLogId
                )
            }
        }

    suspend fun getAlertLimit() = withContext(Dispatchers.IO) {
        service.getAlertLimit()
    }

    suspend fun deleteAllTriggeredAlerts() =  withContext(Dispatchers.IO) {
        msWebService.deleteAllTriggeredAlerts()
    }

    /**
     * The parent chains are reshaped before return; see handleListParentsInfo.
     */
    suspend fun getListParentsInfo() = withContext(Dispatchers.IO) {
        val listParentsInfo = msWebService.getListParentsInfo()
        handleListParentsInfo(listParentsInfo)
    }

    /**
     * Pager calls this factory for each new paging source, so the news source list is read again
     * from settings whenever the source is rebuilt.
     */
    fun getNews(symbol: String?, market: String?, cname: String?) = Pager(PagingConfig(pageSize = 20)) {
        NewsPagingSource(msWebService, symbol, market, cname, getNewsSourceType())
    }.flow

    // Maps the selected RSS feed bits to a comma-separated list of news source ids.
    private fun getNewsSourceType(): String {
        // Bits do not map in order: 8 gives source 0, 2 gives 1, 1 gives 2, 4 gives 3, then 16, 32
        // and 64 give 4, 5 and 6. For a selection of 11 (8+2+1), this builds "0,1,2," and returns
        // "0,1,2".
        var rSSFeedSelection = AppSettings.rssFeedSelection
        var sourceList = ""
        if (rSSFeedSelection and 8 > 0) {
            sourceList += "0,"
        }
        if (rSSFeedSelection and 2 > 0) {
            sourceList += "1,"
        }
        if (rSSFeedSelection and 1 > 0) {
            sourceList += "2,"
        }
        if (rSSFeedSelection and 4 > 0) {
            sourceList += "3,"
        }
        if (rSSFeedSelection and 16 > 0) {
            sourceList += "4,"
        }
        if (rSSFeedSelection and 32 > 0) {
            sourceList += "5,"
        }
        if (rSSFeedSelection and 64 > 0) {
            sourceList += "6,"
        }
        // Drops the trailing comma, if any source is set.
        if (sourceList.isNotEmpty())
            sourceList = sourceList.substring(0, sourceList.length-1)
        // With no bits set, the result is an empty string.
        return sourceList
    }

    private fun convertResult(marketsIndicesBean: RichListBean): RichList {
        val listDataBean = marketsIndicesBean.listResults
        // Each call builds its own collections, so overlapping calls do not share rows.
        val indicesList = ArrayList<Indices>()
        val itemIds = ArrayMap<Int, String>()
        val dataValues = ArrayMap<String, String>()
        // Each result row becomes one Indices entry, in the service's row order.
        for (data in listDataBean) {
            val instrument = data.listInstrument.instrumentBasic
            val listField = data.listColumns
            // Cleared per row so one instrument's columns cannot fill another's fields.
            itemIds.clear()
            for (fd in listField) {
                dataValues.clear()
                val fieldId = fd.msItemId
                val dataValue = fd.dataValue
                // All four typed values are rendered as strings; the column's valueType picks one.
                // For a "DoubleValue" column holding 1.5, the stored string is "1.5". A valueType
                // outside these four keys stores null.
                dataValues["DoubleValue"] = dataValue.doubleValue.toString()
                dataValues["IntValue"] = dataValue.intValue.toString()
                dataValues["FloatValue"] = dataValue.floatValue.toString()
                dataValues["LongValue"] = dataValue.longValue.toString()
                // Keep only the value matching the column's declared value type
                itemIds[fieldId] = dataValues[dataValue.valueType]
            }
            // Fixed item ids are looked up in the row's columns; any id the row lacks leaves that
            // field null.
            val indices = Indices(
                instrumentBasic = instrument,
                price = itemIds[61],
                priceDollarChg = itemIds[65],
                vol = itemIds[486],
                percentOffHigh = itemIds[63]
            )
            indicesList.add(indices)
        }
        return RichList(indicesList)
    }

    /**
     * The copy is a new list, but reverse and add act on the shared items, so the caller's parents
     * lists are changed too.
     */
    private fun handleListParentsInfo(listParentsInfo: List<ListParentsInfoItem>): List<ListParentsInfoItem> {
        val mListParentsInfo = listParentsInfo.toMutableList()
        mListParentsInfo.forEach { listParentsInfoItem ->
            listParentsInfoItem.parents?.reverse()
            listParentsInfoItem.parents?.let {
                if (it.isNotEmpty()) {
                    // Prepend the root "Lists" / "Screens" entry when it is missing
                    it.first()?.let { parentsItem ->
                        if (parentsItem.listType == "List" && (parentsItem.listId != -1 && parentsItem.listName != "Lists")) {
                            it.add(0, ParentsItem(-1, "Lists", "List"))
                        }
                        // Both checks use the first entry taken before any insert, and a type
                        // cannot be both "List" and "Screen", so at most one root is added.
                        if ((parentsItem.listType == "Screen") && (parentsItem.listId != -2 && parentsItem.listName != "Screens")) {
                            it.add(0, ParentsItem(-2, "Screens", "Screen"))
                        }
                    }
                }
            }
        }
        return mListParentsInfo
    }

}
