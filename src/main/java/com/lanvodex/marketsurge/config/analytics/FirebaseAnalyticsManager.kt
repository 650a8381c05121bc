/*
 * Logs login, sign-up, checkout and purchase events to Firebase Analytics using its standard event
 * and parameter names. Hilt keeps one instance per application. The FirebaseAnalytics handle is
 * fetched once from the application context when that instance is built.
 */
package com.lanvodex.marketsurge.config.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun onLogin() {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, null)
    }

    fun onSignUp() {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, null)
    }

    fun onInitCheckout(
        price: String?,
        currency: String?,
        productId: String?,
        productName: String?,
        productTerm: String?
    ) {
        // putString accepts null, so a missing value is stored as a null entry rather than
        // dropped.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.PRICE, price)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
        // The term goes under Param.TERM, matching the af_product_offering_term field that
        // AppsFlyer receives.
        bundle.putString(FirebaseAnalytics.Param.TERM, productTerm)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
    }

    fun onPurchase(
        price: String?,
        currency: String?,
        receiptId: String?,
        productId: String?,
        productName: String?,
        productTerm: String?
    ) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.PRICE, price)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        // receiptId is reported as TRANSACTION_ID; the other fields match onInitCheckout.
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, receiptId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
        bundle.putString(FirebaseAnalytics.Param.TERM, productTerm)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }
}
