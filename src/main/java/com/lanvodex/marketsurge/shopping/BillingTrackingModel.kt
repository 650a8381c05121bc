/*
 * Holds a subscription's price, currency, ID, name and term for tracking; each term carries a
 * lowercase label.
 */
package com.lanvodex.marketsurge.shopping

data class BillingTrackingModel(
    val price: String,
    val currencyCode: String,
    val productId: String,
    val productName: String,
    val productTerm: BillingTrackingModelTerm
) {
    enum class BillingTrackingModelTerm(val named: String) {
        ANNUAL("annual"),
        MONTHLY("monthly")
    }
}
