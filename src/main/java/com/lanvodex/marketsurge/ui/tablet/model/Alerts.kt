package com.lanvodex.marketsurge.ui.tablet.model

/**
 * The property AlertCount shares its type's name, and neither field is nullable.
 */
data class Alerts(
    val AlertCount: AlertCount,
    val PriceAlerts: List<PriceAlert>
)
