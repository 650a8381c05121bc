/*
 * Sends each app event to both AppsFlyer and Firebase Analytics in one call, so callers log once
 * and both services receive matching data. AppsFlyer always gets the non-null application context,
 * so its null-context guard never skips an event sent from here.
 */
package com.lanvodex.marketsurge.config.analytics

import android.content.Context
import com.lanvodex.marketsurge.shopping.BillingTrackingModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IBDEventLogingManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) {
    fun logLoginEvent() {
        AppsFlyerManager.onLogin(context)
        firebaseAnalyticsManager.onLogin()
    }

    fun logCompleteRegistrationEvent() {
        AppsFlyerManager.onRegister(context)
        firebaseAnalyticsManager.onSignUp()
    }

    fun logInitiatedCheckoutEvent(tracking: BillingTrackingModel) {
        with(tracking) {
            // AppsFlyer is called first; if it throws, the Firebase call is skipped.
            AppsFlyerManager.onInitCheckout(context, price, currencyCode, productId, productName, productTerm.named)
            firebaseAnalyticsManager.onInitCheckout(price, currencyCode, productId, productName, productTerm.named)
        }
    }

    fun logPurchaseEvent(tracking: BillingTrackingModel, orderId: String) {
        with(tracking) {
            // orderId fills the receipt slot in both services.
            AppsFlyerManager.onPurchase(context, price, currencyCode, orderId, productId, productName, productTerm.named)
            firebaseAnalyticsManager.onPurchase(price, currencyCode, orderId, productId, productName, productTerm.named)
        }
    }
}
