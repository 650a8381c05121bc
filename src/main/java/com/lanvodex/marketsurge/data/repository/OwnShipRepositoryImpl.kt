/*
 * Fetches ownership data for an instrument from two services. MSService is queried by instrument
 * type and id, and MSWebService is queried by msId for fund ownership. Both results are wrapped by
 * RemoteHandlerRepository and exposed as flows of ResourceData, and nothing here caches them.
 */
package com.lanvodex.marketsurge.data.repository

import com.lanvodex.marketsurge.data.MSService
import com.lanvodex.marketsurge.data.MSWebService
import com.lanvodex.marketsurge.data.model.IBDFundOwnShip
import com.lanvodex.marketsurge.data.model.OwnerShipBean
import com.lanvodex.marketsurge.data.model.ResourceData
import com.lanvodex.marketsurge.data.repository.common.RemoteHandlerRepository
import com.lanvodex.marketsurge.usecases.repository.OwnShipRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class OwnShipRepositoryImpl @Inject constructor(
    private val apiMSService: MSService,
    private val apiMSWebService: MSWebService
) : OwnShipRepository {

    override fun getOwnShipData(instrumentType: Int, instrumentId: Int): Flow<ResourceData<OwnerShipBean>> {
        return object : RemoteHandlerRepository<OwnerShipBean>() {
            /**
             * The instrument type comes before the id, in the same order as this method's
             * parameters.
             */
            override suspend fun fetchFromRemote() =
                apiMSService.getOwnShipData(instrumentType, instrumentId)
        }.asFlow()
    }

    override fun getIBDFundOwnShipData(msId: Int): Flow<ResourceData<IBDFundOwnShip>> {
        return object : RemoteHandlerRepository<IBDFundOwnShip>() {
            /**
             * The explicit return type fixes the anonymous override to Response<IBDFundOwnShip>,
             * which is the shape RemoteHandlerRepository<IBDFundOwnShip> expects.
             */
            override suspend fun fetchFromRemote(): Response<IBDFundOwnShip> {
                return apiMSWebService.getIBDFundOwnShipData(msId)
            }
        }.asFlow()
    }
}
