/*
 * Wraps two injected network services in suspend functions that run each call on the IO
 * dispatcher, so callers can await list, chart and list-management results off the main thread.
 * Before reading a list's instruments, it takes that list's saved sort settings from AppSettings
 * and flattens them into three combined strings. It fetches chart and rich-list data for one
 * instrument at the same time and returns them together. The "My Lists" lookup chains up to three
 * explorer calls, and the other methods forward one call each, turning booleans into the values
 * the service expects.
 */
package com.lanvodex.marketsurge.ui.tablet.lists

import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.data.MSService
import com.lanvodex.marketsurge.data.MSWebService
import com.lanvodex.marketsurge.data.model.ChartDataBean
import com.lanvodex.marketsurge.data.model.ListExplorerBean
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean
import com.lanvodex.marketsurge.data.model.ResponseBean
import com.lanvodex.marketsurge.data.model.RichListBean
import com.lanvodex.marketsurge.ui.tablet.common.getEndDate
import com.lanvodex.marketsurge.ui.tablet.common.getStartDate
import com.lanvodex.marketsurge.ui.tablet.model.AddInstrument
import com.lanvodex.marketsurge.ui.tablet.model.ChartAndRichList
import com.lanvodex.marketsurge.ui.tablet.model.InstrumentAndChart
import com.lanvodex.marketsurge.utils.StringUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Keeps no state besides the two services, and msWebService is used only to add instruments, while
 * every other request goes through msService.
 */
class ListsRepository @Inject constructor(private val msService: MSService, private val msWebService: MSWebService) {

    suspend fun getListExplorer(
        listType: Int,
        listId: Int,
        deviceType: String = "tablet"
    ): ListExplorerBean {
        return withContext(Dispatchers.IO) {
            msService.getListExplorer(listType, listId, deviceType)
        }
    }

    /**
     * Gets the stored sort info for node.listId and hands the resulting strings to the overload
     * below, so the request follows the sort order saved for that list.
     */
    suspend fun getListInstrumentsData(node: ListExplorerBean.ListExplorerNodeBean): ListInstrumentsBean {
        return withContext(Dispatchers.IO) {
            val sortInfos =
                AppSettings.getSortInfoForListId(node.listId, true)

            // These three lists stay index-aligned: entry i of each comes from the same sort info,
            // so the combined strings line up position by position.
            val selectedInstTypeList = ArrayList<Int>()
            val selectedColIdList = ArrayList<Int>()
            val selectedSortDirs = ArrayList<Int>()
            // A null sort info list counts as length 0, so all three combined strings are built
            // from empty lists.
            val sortHeadersInfoLength = sortInfos?.size ?: 0
            for (i in 0 until sortHeadersInfoLength) {
                val sortInfo = sortInfos?.get(i)
                // A null entry is skipped in all three lists together, which keeps them aligned.
                if (sortInfo != null) {
                    selectedInstTypeList.add(sortInfo.selectedInstrumentType)
                    selectedColIdList.add(sortInfo.selectedId)
                    selectedSortDirs.add(sortInfo.sortDirection)
                }
            }
            getListInstrumentsData(
                node.listType, node.listId,
                StringUtils.combine(selectedInstTypeList),
                StringUtils.combine(selectedColIdList),
                StringUtils.combine(selectedSortDirs)
            )
        }
    }

    /**
     * includeTemplate defaults to 1 and is passed through unchanged, including when a caller gives
     * null.
     */
    suspend fun getListInstrumentsData(
        listType: Int, listId: Int, instrumentType: String,
        sortId: String, sortDirection: String, includeTemplate: Int? = 1
    ): ListInstrumentsBean {
        return withContext(Dispatchers.IO) {
            msService.getListInstrumentsData(
                listType, listId, instrumentType,
                sortId, sortDirection, includeTemplate
            )
        }
    }

    /**
     * Both requests start as children of the same withContext scope and run concurrently, so the
     * total wait is roughly the slower of the two rather than their sum; if either throws, the
     * other is cancelled and the exception propagates.
     */
    suspend fun getChartAndRichList(
        instrumentType: Int,
        instrumentId: Int,
        periodicity: Int,
        instrumentAndChart: InstrumentAndChart,
        listType: Int,
        listId: Int,
        cacheId: String?
    ): ChartAndRichList {
        return withContext(Dispatchers.IO) {
            val chartDef =
                async { getChartDataByInstrumentId(instrumentType, instrumentId, periodicity, instrumentAndChart) }
            // The rich list is requested with empty column and option id strings.
            val richListDef = async { getRichListDataByInstrumentId(listType, listId, cacheId, instrumentType, instrumentId, "","") }

            return@withContext ChartAndRichList(
                chartDef.await(),
                richListDef.await()
            )
        }
    }

    /**
     * The service expects a word, not a boolean, so true is sent as "flag" and false as "unflag".
     */
    suspend fun setInstrumentFlag(instrumentType: Int, instrumentId: Int, flag: Boolean): ResponseBean {
        return withContext(Dispatchers.IO) {
            msService.setInstrumentFlag(instrumentType, instrumentId, if (flag) "flag" else "unflag")
        }
    }

    suspend fun deleteInstrumentFromList(
        listType: Int, listId: Int, instrumentIds: String,
        instrumentTypes: String
    ): ResponseBean {
        return withContext(Dispatchers.IO) {
            val result = msService.deleteInstrumentFromList(
                listType, listId, instrumentIds,
                instrumentTypes
            )
            return@withContext result
        }
    }

    /**
     * Returns the raw Retrofit Response, which does not throw on an error status, so the caller
     * has to check for success itself.
     */
    suspend fun addInstrumentToList(addInstrument: AddInstrument): Response<Unit> {
        return withContext(Dispatchers.IO) {
            return@withContext msWebService.addInstrumentToList(addInstrument)
        }
    }

    /**
     * Every explorer call here uses list type 1, and a non-null listId is fetched directly with a
     * single request.
     */
    suspend fun loadMyListsSubListInfo(listId: Int?): ListExplorerBean? {
        return withContext(Dispatchers.IO) {
            if (listId != null) {
                return@withContext getListExplorer(
                    1,
                    listId
                )
            } else {
                // Without a list id, look up the "My Lists" folder among the root lists
                val baseNode = getListExplorer(
                    1,
                    -1
                )
                // The folder is matched by its exact name, the first match is used if several
                // share it, and no match gives null instead of a third request.
                val myListNodes = baseNode.listExplorerNodes
                    .filter { it.name == "My Lists" }
                if (myListNodes.isEmpty()) {
                    return@withContext null
                }
                return@withContext getListExplorer(
                    1,
                    myListNodes.get(0).listId
                )
            }
        }
    }

    /**
     * isFolder is sent as 1 for a folder and 0 otherwise, and updateList and deleteList below use
     * the same rule.
     */
    suspend fun createList(
        listType: Int,
        listName: String,
        parentId: Int,
        isFolder: Boolean
    ): ResponseBean {
        return withContext(Dispatchers.IO) {
            msService.createList(listType, listName, parentId, if (isFolder) 1 else 0)
        }
    }

    suspend fun updateList(
        listType: Int,
        listId: Int,
        listName: String,
        parentId: Int,
        isFolder: Boolean
    ): ResponseBean {
        return withContext(Dispatchers.IO) {
            msService.updateList(listType, listId, listName, parentId, if (isFolder) 1 else 0)
        }
    }

    suspend fun deleteList(
        listType: Int,
        listId: Int,
        parentId: Int,
        isFolder: Boolean
    ): ResponseBean {
        return withContext(Dispatchers.IO) {
            msService.deleteList(listType, listId, parentId, if (isFolder) 1 else 0)
        }
    }

    /**
     * Requests multi-chart data from the period-based start date up to the end date and returns
     * only the first chart.
     */
    private suspend fun getChartDataByInstrumentId(
        instrumentType: Int, instrumentId: Int, periodicity: Int
        , instrumentAndChart: InstrumentAndChart
    ): ChartDataBean {
        val multiChartDataBean = msService.getMultiChartData(
            instrumentType.toString(), instrumentId.toString(), periodicity,
            getStartDate(periodicity), getEndDate(), "0s&p5"
        )
        // Copies the caller's columnsIndex onto the returned chart so it travels with the data in
        // ChartAndRichList.
        multiChartDataBean.charts[0].columnIndex = instrumentAndChart.columnsIndex
        return multiChartDataBean.charts[0]
    }

    /**
     * cacheId may be null and is forwarded as given, together with the caller's column and option
     * id strings.
     */
    private suspend fun getRichListDataByInstrumentId(
        listType: Int, listId: Int, cacheId: String?, instrumentType: Int, instrumentId: Int
        , columnIds: String
        , optionIds: String
    ): RichListBean {

        return msService.getRichListData(
            listType,
            listId,
            cacheId,
            instrumentType,
            instrumentId,
            columnIds,
            optionIds
        )
    }
}
