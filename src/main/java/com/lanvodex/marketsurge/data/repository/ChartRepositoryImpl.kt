/*
 * Exposes chart elements and volume ratios for a symbol as flows of ResourceData, with each
 * network call wrapped by RemoteHandlerRepository. Volume ratios are kept in a map shared across
 * the process. Each getVolumeRatio call first clears that map when isSameDateInNewYorkTimeZone
 * reports false, then either emits a cached response or fetches one from the network and stores
 * it.
 */
package com.lanvodex.marketsurge.data.repository

import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.data.InstrumentService.INSTANCE as InstrumentService
import com.lanvodex.marketsurge.data.MSWebService
import com.lanvodex.marketsurge.data.model.ResourceData
import com.lanvodex.marketsurge.data.model.chart.ChartElementResponse
import com.lanvodex.marketsurge.data.model.chart.VolumeRatioResponse
import com.lanvodex.marketsurge.data.repository.common.RemoteHandlerRepository
import com.lanvodex.marketsurge.usecases.repository.ChartRepository
import com.lanvodex.marketsurge.utils.extensions.currentTimeDateString
import com.lanvodex.marketsurge.utils.extensions.isSameDateInNewYorkTimeZone
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

@Singleton
class ChartRepositoryImpl @Inject constructor(
    private val apiMSWebService: MSWebService
) : ChartRepository {

    companion object {
        // Chart volume ratio is cached and cleared once the New York date changes
        val cacheVolumeRatio = mutableMapOf<String, VolumeRatioResponse>()
    }

    override fun getChartElement(symbol: String, periodicity: Int): Flow<ResourceData<ChartElementResponse>> {
        // The date range is fixed when this method is called, because it is computed before the
        // flow object is built.
        val startDate = InstrumentService.getStartDate(periodicity)
        val endDate = InstrumentService.getEndDate()

        return object : RemoteHandlerRepository<ChartElementResponse>() {
            override suspend fun fetchFromRemote() =
                apiMSWebService.getChartElements(symbol, startDate, endDate)

        }.asFlow()
    }

    override fun getVolumeRatio(symbol: String): Flow<ResourceData<VolumeRatioResponse>> {
        val calendar = Calendar.getInstance()
        // The date check and clearing run before the lookup, so an entry cached under an earlier
        // date is never served.
        if (!calendar.isSameDateInNewYorkTimeZone()) {
            AppSettings.currentDate = calendar.timeInMillis
            cacheVolumeRatio.clear()
        }
        val currentTimeDateString = currentTimeDateString()
        val cached = cacheVolumeRatio[symbol]
        // A hit needs both a cached entry and a volumeQuotes key equal to today's date string. An
        // entry that lacks today's key falls through to a network fetch.
        return if (cached != null && cached.volumeQuotes?.containsKey(currentTimeDateString) == true) {
            flow {
                emit(ResourceData.Success(cached))
            }
        } else {
            object : RemoteHandlerRepository<VolumeRatioResponse>() {
                override suspend fun fetchFromRemote(): Response<VolumeRatioResponse> {
                    // The response is returned unchanged by apply. Only a successful response with
                    // a non-null body replaces the cached entry, so a failed call leaves any
                    // earlier entry in place.
                    return apiMSWebService.getVolumeRatio(symbol).apply {
                        if (isSuccessful && this.body() != null) {
                            cacheVolumeRatio[symbol] = this.body()!!
                        }
                    }
                }
            }.asFlow()
        }
    }
}
