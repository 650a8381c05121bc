/*
 * Treats an offer as a trial when its ID equals one of two fixed offer IDs; a null offer is never
 * a trial.
 */
package com.lanvodex.marketsurge.shopping

import com.android.billingclient.api.ProductDetails

object BillingUtils {
    fun isTrialOffer(offer: ProductDetails.SubscriptionOfferDetails?): Boolean {
        if (offer == null) return false

        return offer.offerId == "montly-autorenewing-one-month-paid-trial" || offer.offerId == "introprice"
    }
}
