/*
 * Declares two reads that each take a request object and stream ResourceData: an instrument list
 * and a rich list. Both payloads are nullable, so callers must handle null.
 */
package com.lanvodex.marketsurge.usecases.repository

import com.lanvodex.marketsurge.data.model.InstrumentListRequest
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean
import com.lanvodex.marketsurge.data.model.ResourceData
import com.lanvodex.marketsurge.data.model.RichListBean
import com.lanvodex.marketsurge.data.model.RichListRequestData
import kotlinx.coroutines.flow.Flow

interface InstrumentListRepository {
    fun getInstrumentList(instrumentListRequest: InstrumentListRequest): Flow<ResourceData<ListInstrumentsBean?>>
    fun getRichList(requestData: RichListRequestData):Flow<ResourceData<RichListBean?>>
}
