/*
 * Fetches chart elements for a symbol and periodicity, converting each emitted repository value
 * into a State via State.fromResource.
 */
package com.lanvodex.marketsurge.usecases

import com.lanvodex.marketsurge.ui.model.State
import com.lanvodex.marketsurge.usecases.repository.ChartRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GetChartElements @Inject constructor(
  private val repository: ChartRepository,
  private val dispatcher: CoroutineDispatcher
){

    suspend operator fun invoke(symbol: String,periodicity: Int) = withContext(dispatcher){
        // Flow.map is lazy, so the dispatcher covers only building the flow. Collection runs in
        // the collector's context.
        repository.getChartElement(symbol,periodicity).map { State.fromResource(it) }
    }
}
