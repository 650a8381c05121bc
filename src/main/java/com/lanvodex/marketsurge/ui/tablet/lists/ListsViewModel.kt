/*
 * Backs the tablet lists screen by turning each user action into one ListsRepository call run in a
 * coroutine. Each action has its own MutableLiveData, which receives Resource.success with the
 * repository result or errorInfo of the thrown error, and the UI observes these fields. Loading a
 * list's instruments wraps each row in an InstrumentAndChart. Chart loads tag their result with
 * the row position, because all of them publish to the single chartData field.
 */
package com.lanvodex.marketsurge.ui.tablet.lists

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvodex.marketsurge.data.model.ListExplorerBean
import com.lanvodex.marketsurge.data.model.ResponseBean
import com.lanvodex.marketsurge.ui.tablet.BaseViewModel
import com.lanvodex.marketsurge.ui.tablet.Resource
import com.lanvodex.marketsurge.ui.tablet.model.AddInstrument
import com.lanvodex.marketsurge.ui.tablet.model.ChartAndRichList
import com.lanvodex.marketsurge.ui.tablet.model.InstrumentAndChart
import com.lanvodex.marketsurge.ui.tablet.model.ListsInstrument
import kotlinx.coroutines.launch
import javax.inject.Inject
import retrofit2.Response

/**
 * The injected repository is the only dependency, and the LiveData fields below are the only state
 * the class holds.
 */
class ListsViewModel @Inject constructor(
        private val listsRepository: ListsRepository
) : BaseViewModel() {

    //我的leftList
    val listsExplorer: MutableLiveData<Resource<ListExplorerBean?>> = MutableLiveData()

    //加载list的股票数据
    val listInstrumentsData: MutableLiveData<Resource<ListsInstrument?>> = MutableLiveData()

    //图表的数据
    val chartData: MutableLiveData<Resource<ChartAndRichList?>> = MutableLiveData()

    //设置标记
    val flagResult: MutableLiveData<Resource<ResponseBean?>> = MutableLiveData()

    //删除股票
    val deleteInstrumentFromListResult: MutableLiveData<Resource<ResponseBean?>> = MutableLiveData()

    //添加股票
    val addInstrumentToListResult: MutableLiveData<Resource<Response<Unit>?>> = MutableLiveData()

    //最小的item的子级信息
    val myListsSubListInfo: MutableLiveData<Resource<ListExplorerBean?>> = MutableLiveData()

    //删除list
    val deleteListResult: MutableLiveData<Resource<ResponseBean?>> = MutableLiveData()

    //修改List
    val updateListResult: MutableLiveData<Resource<ResponseBean?>> = MutableLiveData()

    //创建List
    val createListResult: MutableLiveData<Resource<ResponseBean?>> = MutableLiveData()

    //list left几个
    fun getListExplorer(listType: Int, listId: Int) {
        // launch from BaseViewModel takes a success block and an error block, and the error block
        // receives the failure that errorInfo turns into an error Resource.
        launch({
            listsExplorer.value=Resource.success(listsRepository.getListExplorer(listType,listId))
        },{
            listsExplorer.value=errorInfo(it)
        })
    }

    //加载list内股票信息
    fun getListInstrumentsData(node: ListExplorerBean.ListExplorerNodeBean) {
        launch({
            // The repository returns a wrapper whose listInstrumentResults field holds both the
            // instrument rows and the list's templates, so it is unwrapped once here.
            val listInstrumentResultsBean = listsRepository.getListInstrumentsData(node).listInstrumentResults
            val mutableList =
                listInstrumentResultsBean.listInstrumentResults
            val listTemplates = listInstrumentResultsBean.listTemplates
            val resultsBeans: ArrayList<InstrumentAndChart> = ArrayList()
            for (item in mutableList) {
                // The two middle arguments are null, so no row has chart data yet, and every row
                // shares the same listTemplates object; three results become three rows in the
                // same order.
                val instrumentAndChartBean = InstrumentAndChart(
                        item, null, null,
                    listTemplates
                )
                resultsBeans.add(instrumentAndChartBean)
            }
            //加载股票
            listInstrumentsData.value =Resource.success(
                ListsInstrument(listInstrumentResultsBean, resultsBeans)
            )
        },{
            listInstrumentsData.value=errorInfo(it)
        })
    }

    //加载图表
    fun getChartData(instrumentType: Int, instrumentId: Int, periodicity: Int,
                     instrumentAndChart: InstrumentAndChart, listType: Int, listId: Int, cacheId: String?,
                     position: Int) {
        // This method calls viewModelScope.launch with runCatching directly instead of the base
        // launch helper, and onSuccess and onFailure then choose which Resource to post.
        viewModelScope.launch {
            runCatching {
                val chartAndRichList = listsRepository.getChartAndRichList(instrumentType, instrumentId, periodicity, instrumentAndChart, listType, listId, cacheId)
                // Several chart requests can be in flight at once and all write to chartData, so
                // the position lets the observer match a result to the row that requested it.
                chartAndRichList.listPosition = position
                chartAndRichList
            }.onSuccess {
                chartData.value = Resource.success(it)
            }.onFailure {
                // An error Resource carries no listPosition, so a failed chart cannot be traced to
                // its row from this value alone.
                chartData.value = errorInfo(it)
            }
        }
    }

    //设置标记
    fun setInstrumentFlag(instrumentType: Int, instrumentId: Int, flag: Boolean) {
        launch({
            // A second call overwrites flagResult, so an observer only sees the latest outcome if
            // calls overlap.
            flagResult.value = Resource.success(listsRepository.setInstrumentFlag(instrumentType, instrumentId, flag))
        }, {
            flagResult.value = errorInfo(it)
        })
    }

    //删除股票
    fun deleteInstrumentFromList(listType: Int, listId: Int, instrumentIds: String, instrumentTypes: String) {
        // instrumentIds and instrumentTypes are single strings passed through unchanged, so their
        // format is decided by the repository.
        launch({
            deleteInstrumentFromListResult.value = Resource.success(
                listsRepository.deleteInstrumentFromList(
                    listType,
                    listId,
                    instrumentIds,
                    instrumentTypes
                )
            )
        }, {
            deleteInstrumentFromListResult.value = errorInfo(it)
        })
    }

    //添加股票
    fun addInstrumentToList(addInstrument: AddInstrument) {
        launch({
            // The result is a raw Retrofit Response<Unit> rather than a ResponseBean, so observers
            // read the HTTP status from it because there is no parsed body.
            addInstrumentToListResult.value = Resource.success(listsRepository.addInstrumentToList(addInstrument))
        }, {
            addInstrumentToListResult.value = errorInfo(it)
        })
    }

    //我的list的子接口
    fun loadMyListsSubListInfo(listId: Int?) {
        launch({
            // listId may be null and is forwarded as is.
            myListsSubListInfo.value = Resource.success(listsRepository.loadMyListsSubListInfo(listId))
        }, {
            myListsSubListInfo.value = errorInfo(it)
        })
    }

    fun deleteList(listType: Int, listId: Int, parentId: Int, isFolder: Boolean) {
        launch({
            deleteListResult.value = Resource.success(listsRepository.deleteList(listType, listId, parentId, isFolder))
        }, {
            deleteListResult.value = errorInfo(it)
        })
    }

    fun updateList(listType: Int, listId: Int, listName: String, parentId: Int, isFolder: Boolean) {
        launch({
            updateListResult.value = Resource.success(listsRepository.updateList(listType, listId, listName, parentId, isFolder))
        }, {
            updateListResult.value = errorInfo(it)
        })
    }

    /**
     * No listId is passed, since the repository creates the list under parentId as a folder or a
     * list according to isFolder.
     */
    fun createList(listType: Int, listName: String, parentId: Int, isFolder: Boolean) {
        launch({
            createListResult.value = Resource.success(listsRepository.createList(listType, listName, parentId, isFolder))
        }, {
            createListResult.value = errorInfo(it)
        })
    }
}
