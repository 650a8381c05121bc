/*
 * Declares two chart reads, elements by symbol and periodicity and volume ratio by symbol, each
 * streamed as ResourceData with a nullable payload.
 */
package com.lanvodex.marketsurge.usecases.repository

import com.lanvodex.marketsurge.data.model.ResourceData
import com.lanvodex.marketsurge.data.model.chart.ChartElementResponse
import com.lanvodex.marketsurge.data.model.chart.VolumeRatioResponse
import kotlinx.coroutines.flow.Flow

interface ChartRepository {
    fun getChartElement(symbol: String, periodicity: Int): Flow<ResourceData<ChartElementResponse?>>
    fun getVolumeRatio(symbol: String): Flow<ResourceData<VolumeRatioResponse?>>
}
