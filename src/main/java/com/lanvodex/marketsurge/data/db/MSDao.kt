/*
 * Declares recent-search storage: insert an Instrument, update a symbol's time, and observe the
 * list as LiveData.
 */
package com.lanvodex.marketsurge.data.db

import androidx.lifecycle.LiveData
import com.lanvodex.marketsurge.ui.tablet.model.Instrument

interface MSDao {
    suspend fun insertRecentSearchData(instrument: Instrument?)

    suspend fun updateRecentSearchData(symbol: String,  updateTime: Long)

    fun loadRecentSearchData(): LiveData<List<Instrument>>
}
