/*
 * Exposes the chart repository's volume ratio data for one symbol as a flow of UI State values,
 * with each item converted by State.fromResource.
 */
package com.lanvodex.marketsurge.usecases

import com.lanvodex.marketsurge.data.model.chart.VolumeRatioResponse
import com.lanvodex.marketsurge.ui.model.State
import com.lanvodex.marketsurge.usecases.repository.ChartRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetVolumeRatioUseCase @Inject constructor(
    private val repository: ChartRepository,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(symbol: String): Flow<State<VolumeRatioResponse>> {
        // The dispatcher wraps only the call that returns the Flow.
        return withContext(dispatcher) {
            // The map is lazy, so the conversion runs only when a collector subscribes, and it
            // runs in that collector's context.
            repository.getVolumeRatio(symbol).map { State.fromResource(it) }
        }
    }
}
