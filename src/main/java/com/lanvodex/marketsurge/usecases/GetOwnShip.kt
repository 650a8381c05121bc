/*
 * Wraps the repository's ownership flow for one instrument so that State.fromResource turns each
 * emitted item into a UI State.
 */
package com.lanvodex.marketsurge.usecases

import com.lanvodex.marketsurge.data.model.OwnerShipBean
import com.lanvodex.marketsurge.ui.model.State
import com.lanvodex.marketsurge.usecases.repository.OwnShipRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOwnShip @Inject constructor(
    private val ownShipRepository: OwnShipRepository,
    private val dispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(instrumentType: Int, instrumentId: Int): Flow<State<OwnerShipBean>> {
        return withContext(dispatcher) {
            // withContext covers only building the flow. The map step runs later, when the flow is
            // collected, in the collector's context.
            ownShipRepository.getOwnShipData(instrumentType, instrumentId).map { State.fromResource(it) }
        }
    }
}
