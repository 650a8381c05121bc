/*
 * Turns instrument-list and rich-list request objects into MSService calls. Each call is wrapped
 * in a RemoteHandlerRepository whose asFlow exposes the response as a flow of ResourceData. The
 * request fields are read only when fetchFromRemote runs, not when the flow is built.
 */
package com.lanvodex.marketsurge.data.repository

import com.lanvodex.marketsurge.data.MSService
import com.lanvodex.marketsurge.data.model.InstrumentListRequest
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean
import com.lanvodex.marketsurge.data.model.ResourceData
import com.lanvodex.marketsurge.data.model.RichListBean
import com.lanvodex.marketsurge.data.model.RichListRequestData
import com.lanvodex.marketsurge.data.repository.common.RemoteHandlerRepository
import com.lanvodex.marketsurge.usecases.repository.InstrumentListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InstrumentListRepositoryImpl @Inject constructor(
    private val mSService: MSService
) : InstrumentListRepository {

    override fun getInstrumentList(instrumentListRequest: InstrumentListRequest): Flow<ResourceData<ListInstrumentsBean>> {
        return object : RemoteHandlerRepository<ListInstrumentsBean>() {
            /**
             * The arguments are positional, so their order must match the service method's
             * parameters: list type, list id, instrument type, sort id, sort direction, then the
             * include-template flag.
             */
            override suspend fun fetchFromRemote() = mSService.getInstrumentList(
                instrumentListRequest.listType,
                instrumentListRequest.listId,
                instrumentListRequest.instrumentType,
                instrumentListRequest.sortId,
                instrumentListRequest.sortDirection,
                instrumentListRequest.includeTemplate
            )
        }.asFlow()
    }

    override fun getRichList(requestData: RichListRequestData): Flow<ResourceData<RichListBean>> {
        return object : RemoteHandlerRepository<RichListBean>() {
            override suspend fun fetchFromRemote() =
                mSService.getRichListDataFlow(
                    requestData.listType, requestData.listId, requestData.cacheId,
                    requestData.instrumentTypes,
                    requestData.instrumentsIds,
                    requestData.columnIds,
                    requestData.optionIds
                )
        }.asFlow()
    }

}
