/*
 * Wraps a Google Play Billing client for one monthly subscription product. Constructing the
 * manager builds the client, with itself as the purchase-update listener, and starts connecting at
 * once. A successful setup then fetches that product's details, with retries, and the user's owned
 * subscriptions. Callers pass a chosen product and offer to purchase and receive the outcome
 * through BillingUpdatesListener; they may then hand the purchase to handlePurchase for
 * acknowledgement.
 */
package com.lanvodex.marketsurge.shopping

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList

class BillingManager(
    private val mActivity: Activity,
    var mListener: BillingUpdatesListener?,
    private val purchasesListener: PurchasesListUpdatedListener?
) : PurchasesUpdatedListener {
    /**
     * Assigned in init before startServiceConnection uses it; every query, flow and
     * acknowledgement here goes through this one client.
     */
    private val billingClient: BillingClient
    interface BillingUpdatesListener {
        fun onPurchasesSuccess(purchase: Purchase)
        fun onPurchaseError()
        fun onShopConnectionError()
        fun onProductDetailsUpdated(productDetailsList: List<ProductDetails>)
    }

    interface PurchasesListUpdatedListener {
        fun onPurchasesListUpdated(mPurchaseList: List<Purchase>?)
    }

    companion object {
        private const val TAG = "BillingManager"

    }

    /**
     * Connecting from the constructor means the queries start as soon as the object exists;
     * pending purchases are enabled for one-time products only.
     */
    init {
        billingClient = BillingClient.newBuilder(mActivity)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()
        startServiceConnection()
    }

    private fun startServiceConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            // Only an OK setup result starts the product and purchase queries; any other code
            // leaves both listeners uncalled.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  BillingResponseCode.OK) {
                    Log.d(
                        TAG, "Setup finished. Response code: " +
                                    billingResult.responseCode
                        )

                    if (billingResult.responseCode ==  BillingResponseCode.OK) {
                        querySkuDetails()
                        queryPurchases()
                    } else {
                        mListener?.onShopConnectionError()
                    }

                }
            }

            override fun onBillingServiceDisconnected() {

            }
        })
    }


    /**
     * Does nothing when either argument is null, so no flow starts and no error callback is sent.
     */
    fun purchase(productDetails: ProductDetails?, offerDetails: ProductDetails.SubscriptionOfferDetails?) {
        if (productDetails != null && offerDetails != null) initiatePurchaseFlow(
            productDetails,
            offerDetails
        )
    }


    /**
     * With MAX_RETRY at 3, failures seen at counts 0, 1 and 2 each send a new query; the next
     * failure resets the count to 0 and stops retrying.
     */
    private var _retryDetails = 0

    private fun querySkuDetails() {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("com.lanvodex.marketsurge.sub.monthly")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()

        billingClient.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult, productDetailsList ->
            if (billingResult.responseCode ==  BillingResponseCode.OK) {
                // Posting to the main looper makes onProductDetailsUpdated run on the UI thread,
                // whichever thread delivers the result.
                if (mListener != null) Handler(Looper.getMainLooper()).post(Runnable {
                    mListener?.onProductDetailsUpdated(
                        productDetailsList
                    )
                })
            } else if(_retryDetails < MAX_RETRY){
                querySkuDetails()
                _retryDetails++
            } else {
                _retryDetails = 0
            }
        }
    }

    private fun queryPurchases() {
        // The billing result is ignored, and the list goes to purchasesListener without switching
        // threads.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType("subs")
                .build()
        ) { _, purchaseList ->
            Log.i(
                TAG,
                "queryPurchases purchaseList: ${purchaseList.size}"
            )
            purchasesListener?.onPurchasesListUpdated(purchaseList)
        }

    }

    /**
     * Start a purchase flow
     */
    private fun initiatePurchaseFlow(productDetails: ProductDetails, offerDetails: ProductDetails.SubscriptionOfferDetails) {
        // The offer token selects which offer of the subscription is bought; the launch result is
        // only logged, and the outcome arrives in onPurchasesUpdated.
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerDetails.offerToken)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        val billingResult = billingClient.launchBillingFlow(mActivity, billingFlowParams)
        Log.i(TAG, "initiatePurchaseFlow: billingResult $billingResult")
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // The first purchase whose first product ID is the monthly subscription reports success
        // and returns, so each update gives at most one success; cancellations, errors, null lists
        // and lists without that product all reach onPurchaseError.
        if (billingResult.responseCode ==  BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if("com.lanvodex.marketsurge.sub.monthly" == purchase.products.get(0)){
                    mListener?.onPurchasesSuccess(purchase)
                    return
                }
            }
        }
        mListener?.onPurchaseError()
    }

    /**
     * Acknowledges only purchases in PURCHASED state; null or pending purchases are skipped, and
     * the result is only logged.
     */
    fun handlePurchase(purchase: Purchase?) {
        Log.d(TAG, "acknowledgePurchase")
        if (purchase != null) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                billingClient.acknowledgePurchase(params) { billingResult ->
                    val responseCode = billingResult.responseCode
                    val debugMessage = billingResult.debugMessage

                    Log.d(TAG, "IBDCD-42382 acknowledgePurchase: $responseCode $debugMessage")
                }
            }
        }
    }
}
