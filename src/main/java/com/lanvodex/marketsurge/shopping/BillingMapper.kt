/*
 * Builds a BillingTrackingModel from a subscription product and its chosen offer, using empty
 * strings when either is null or the offer has no pricing phases.
 */
package com.lanvodex.marketsurge.shopping

import com.android.billingclient.api.ProductDetails

object BillingMapper {
    fun parse(
        product: ProductDetails?,
        offer: ProductDetails.SubscriptionOfferDetails?
    ): BillingTrackingModel {
        val phaseList: List<ProductDetails.PricingPhase>? = if (offer != null && offer.pricingPhases != null) {
            offer.pricingPhases.pricingPhaseList
        } else null

        // With two or more phases the second one supplies price and currency, otherwise the only
        // one does; phases [intro, regular] yield the regular price.
        val formattedPrice = if (!phaseList.isNullOrEmpty()) {
            if (phaseList.size > 1) {
                phaseList[1].formattedPrice
            } else {
                phaseList[0].formattedPrice
            }
        } else ""

        val priceCurrencyCode = if (!phaseList.isNullOrEmpty()) {
            if (phaseList.size > 1) {
                phaseList[1].priceCurrencyCode
            } else {
                phaseList[0].priceCurrencyCode
            }
        } else ""

        // Only one fixed yearly product ID maps to ANNUAL; every other ID, and a null product,
        // maps to MONTHLY.
        val term = if (product?.productId == "com.lanvodex.android.ibddigital.yearly") {
            BillingTrackingModel.BillingTrackingModelTerm.ANNUAL
        } else {
            BillingTrackingModel.BillingTrackingModelTerm.MONTHLY
        }

        return BillingTrackingModel(formattedPrice, priceCurrencyCode, product?.productId ?: "", product?.name ?: "", term)
    }
}
