package com.lanvodex.marketsurge.ui.tablet.model

import com.google.gson.annotations.SerializedName

/**
 * The property alertCount reads the key AlertCount, and neither field is nullable.
 */
data class Alerts(
    @SerializedName("AlertCount") val alertCount: AlertCount,
    @SerializedName("PriceAlerts") val priceAlerts: List<PriceAlert>
)
