/*
 * Declares two ownership reads streamed as ResourceData: one by instrument type and id with a
 * nullable payload, and one by msId with a non-null payload.
 */
package com.lanvodex.marketsurge.usecases.repository

import com.lanvodex.marketsurge.data.model.IBDFundOwnShip
import com.lanvodex.marketsurge.data.model.OwnerShipBean
import com.lanvodex.marketsurge.data.model.ResourceData
import kotlinx.coroutines.flow.Flow

interface OwnShipRepository {
    fun getOwnShipData(
        instrumentType: Int,
        instrumentId: Int,
    ): Flow<ResourceData<OwnerShipBean?>>

    fun getIBDFundOwnShipData(msId: Int): Flow<ResourceData<IBDFundOwnShip>>
}
