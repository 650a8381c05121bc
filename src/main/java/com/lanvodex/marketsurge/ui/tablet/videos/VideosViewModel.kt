/*
 * Serves webinar screens as LiveData: the overall webinar list, a paged list filtered by category
 * and speaker, and the result of registering for a webinar. Calling getWebinarsCategoryData posts
 * a CategoryData, which makes categoryData switch to a new paging stream.
 */
package com.lanvodex.marketsurge.ui.tablet.videos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lanvodex.marketsurge.data.model.RegisterWebinarsBean
import com.lanvodex.marketsurge.data.model.WebinarsBean
import com.lanvodex.marketsurge.ui.tablet.BaseViewModel
import com.lanvodex.marketsurge.ui.tablet.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideosViewModel @Inject constructor(private val repository: VideosRepository) :
    BaseViewModel() {
    val webinars = MutableLiveData<Resource<WebinarsBean>>()

    private val _categoryData = MutableLiveData<CategoryData>()

    /**
     * Each posted CategoryData replaces the paging stream, and cachedIn(viewModelScope) lets
     * observers share pages already loaded.
     */
    val categoryData: LiveData<PagingData<WebinarsBean.DataBean.CommonWebinarsBean>> = _categoryData.switchMap {
        repository.getWebinarsCategoryData(it.categoryId, it.speakerId).cachedIn(viewModelScope)
            .asLiveData()
    }

    /**
     * Stays -1 until getWebinarsCategoryData is first called.
     */
    var currentCategoryId: Int = -1

    var currentWebinarsBean: WebinarsBean.DataBean.CommonWebinarsBean? = null

    var currentSpeakerId: String? = null

    val registerResult = MutableLiveData<Resource<RegisterWebinarsBean>>()

    fun getWebinarsData() {
        launch({
            webinars.value = Resource.success(repository.getMarketWebinarsData())
        }, {
            webinars.value = errorInfo(it)
        })
    }

    /**
     * The id fields are set before posting, so they already match when categoryData switches
     * streams.
     */
    fun getWebinarsCategoryData(categoryId: Int, speakerId: String?) {
        currentCategoryId = categoryId
        currentSpeakerId = speakerId
        _categoryData.value = CategoryData(categoryId, speakerId)
    }

    fun saveVideoWatchTime(webinarId: String?, webinarTitle: String?, timeLeft: String?) {
        // GlobalScope is not tied to viewModelScope, so clearing this ViewModel does not cancel
        // the save, and the handler drops any exception.
        GlobalScope.launch(CoroutineExceptionHandler { _, _ ->
            //捕获异常
        }) {
            repository.saveVideoWatchTime(webinarId, webinarTitle, timeLeft)
        }

    }

    fun registerWebinars(webinarId: String?) {
        launch({
            registerResult.value = Resource.success(repository.registerWebinars(webinarId))
        }, {
            registerResult.value = errorInfo(it)
        })
    }

    /**
     * CategoryData is a plain class, so posting the same ids again still builds a fresh stream.
     */
    class CategoryData(val categoryId: Int, val speakerId: String?)
}
