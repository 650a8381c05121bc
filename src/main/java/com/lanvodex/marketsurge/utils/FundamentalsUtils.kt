/*
 * Picks a display unit for sales figures and formats numbers in it. The two scan methods return
 * BILLIONS as soon as any entry exceeds 10000, and MILLIONS otherwise. processSalesNumberFormat
 * then divides by 1000 for BILLIONS before printing with one decimal, so callers should pass the
 * same unit they obtained from a scan.
 */
package com.lanvodex.marketsurge.utils

import com.lanvodex.marketsurge.data.model.chart.EstimateItem
import com.lanvodex.marketsurge.ui.chart.fundamentals.FundamentalsDataBean
import com.lanvodex.marketsurge.utils.SalesPercentageFormat.BILLIONS
import com.lanvodex.marketsurge.utils.SalesPercentageFormat.MILLIONS
import java.text.DecimalFormat

object FundamentalsUtils {

    // Values are in millions; anything above 10000 is shown in billions
    fun processSalesFormat(list: List<FundamentalsDataBean.QuarterlySalesAndEarning>?): SalesPercentageFormat {
        if (list.isNullOrEmpty()) return MILLIONS
        for (i in list.indices) {
            if (list[i].sales > 10000) {
                return BILLIONS
            }
        }
        return MILLIONS
    }

    /**
     * Applies the same threshold as the sales scan to estimate values; a null or empty list yields
     * MILLIONS.
     */
    fun processEstimatesFormat(list: List<EstimateItem>?): SalesPercentageFormat {
        if (list.isNullOrEmpty()) return MILLIONS
        for (i in list.indices) {
            if (list[i].salesEstimateValue > 10000f) {
                return BILLIONS
            }
        }
        return MILLIONS
    }

    /**
     * Example: BILLIONS with 12345.0 gives "12.3", while MILLIONS gives "12345.0". A null value
     * returns "0" with no decimal place.
     */
    fun processSalesNumberFormat(salesFormat: SalesPercentageFormat?, value: Double?): String {
        if (value == null) return "0"
        val formatter = DecimalFormat("0.0")
        return if (salesFormat == BILLIONS) {
            formatter.format(value / 1000)
        } else {
            formatter.format(value)
        }
    }

}
