/*
 * Wraps the AppsFlyer SDK: init configures it with the key from resources and turns on debug
 * logging outside production, start and stop control tracking, and the on* methods log login,
 * registration, checkout and purchase events. Each call fetches AppsFlyerLib.getInstance(), so all
 * state lives in the SDK rather than here. Every method that takes a Context does nothing when it
 * is null.
 */
package com.lanvodex.marketsurge.config.analytics

import android.app.Application
import android.content.Context
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.ServerSettings

object AppsFlyerManager {

    private const val TRACK_ON_LOGIN_KEY = "af_login"
    private const val TRACK_ON_REGISTER_KEY = "af_complete_registration"
    private const val TRACK_ON_INIT_CHECKOUT_KEY = "af_initiated_checkout"
    private const val TRACK_ON_PURCHASE_KEY = "af_purchase"


    /**
     * Passes null as the conversion listener, so no attribution callbacks are received here.
     */
    fun init(app: Application) {
        AppsFlyerLib.getInstance()
            .init(app.getString(R.string.apps_flyers_key), null, app)
        AppsFlyerLib.getInstance().setDebugLog(ServerSettings.isNotProd())
    }

    fun start(context: Context?) {
        context?.let {
            AppsFlyerLib.getInstance().start(it)
        }
    }

    /**
     * value is handed straight to the SDK's stop, where true stops tracking and false resumes it.
     */
    fun stop(value: Boolean, context: Context?) {
        context?.let {
            AppsFlyerLib.getInstance().stop(value, it)
        }
    }

    fun setCustomerId(id: String) {
        AppsFlyerLib.getInstance().setCustomerUserId(id)
    }

    fun onLogin(context: Context?) {
        context?.let {
            AppsFlyerLib.getInstance().logEvent(it, TRACK_ON_LOGIN_KEY, null)
        }
    }

    fun onRegister(context: Context?) {
        context?.let {
            AppsFlyerLib.getInstance().logEvent(it, TRACK_ON_REGISTER_KEY, null)
        }
    }

    /**
     * Null arguments stay in the map as null values rather than being left out. The three product
     * keys are shared with onPurchase, so both events describe the offering the same way.
     */
    fun onInitCheckout(
        context: Context?,
        price: String?,
        currency: String?,
        productId: String?,
        productName: String?,
        productTerm: String?
    ) {
        context?.let {
            AppsFlyerLib.getInstance().logEvent(it, TRACK_ON_INIT_CHECKOUT_KEY, mapOf(
                AFInAppEventParameterName.PRICE to price,
                AFInAppEventParameterName.CURRENCY to currency,
                "af_product_offering_id" to productId,
                "af_product_offering_name" to productName,
                "af_product_offering_term" to productTerm
            ))
        }
    }

    fun onPurchase(
        context: Context?,
        price: String?,
        currency: String?,
        receiptId: String?,
        productId: String?,
        productName: String?,
        productTerm: String?
    ) {
        context?.let {
            AppsFlyerLib.getInstance().logEvent(it, TRACK_ON_PURCHASE_KEY, mapOf(
                AFInAppEventParameterName.PRICE to price,
                AFInAppEventParameterName.CURRENCY to currency,
                AFInAppEventParameterName.RECEIPT_ID to receiptId,
                "af_product_offering_id" to productId,
                "af_product_offering_name" to productName,
                "af_product_offering_term" to productTerm
            ))
        }
    }
}
