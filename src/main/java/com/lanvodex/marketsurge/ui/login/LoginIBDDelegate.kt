/*
 * Decides where the app goes after a login server call and runs that navigation through a host
 * fragment. The host must call onFragment first. That stores the fragment and creates a
 * BillingManager, which reports purchases back through onPurchasesListUpdated. On login success,
 * the next screen depends on AppSettings.hasMSTL() and on any monthly purchase captured earlier.
 * Shopping is opened through the host's result launcher, so the host fragment handles the outcome.
 */
package com.lanvodex.marketsurge.ui.login

import android.content.Intent
import android.util.Log
import com.android.billingclient.api.Purchase
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.config.analytics.IBDEventLogingManager
import com.lanvodex.marketsurge.data.ShoppingService
import com.lanvodex.marketsurge.shopping.BillingManager
import com.lanvodex.marketsurge.ui.BaseFragment
import com.lanvodex.marketsurge.ui.MainActivity
import com.lanvodex.marketsurge.ui.signup.SignUpFragment
import com.lanvodex.marketsurge.utils.NotificationCenter
import com.lanvodex.marketsurge.utils.SystemUtil
import com.lanvodex.marketsurge.utils.ToastUtils
import javax.inject.Inject

class LoginIBDDelegate @Inject constructor(
    private val eventLogingManager: IBDEventLogingManager
) : FragmentLoginIBD, BillingManager.PurchasesListUpdatedListener {

    /**
     * Set only by onFragment and read by every other method, so calling them first throws because
     * the property is lateinit.
     */
    private lateinit var _fragment: BaseFragment
    private var mBillingManager: BillingManager? = null
    private var purchase: Purchase? = null

    override fun onFragment(fragment: BaseFragment) {
        _fragment = fragment
        // Passing this makes the delegate the receiver of purchase-list updates, which fill the
        // purchase field.
        mBillingManager = BillingManager(_fragment.requireActivity(), null, this)
    }

    /**
     * Every branch stops the host's loading state; on a registration error the user stays on the
     * current screen.
     */
    override fun onLoginSuccess() {
        val hasMSTL = AppSettings.hasMSTL()
        if (hasMSTL) {
            _fragment.stopLoading()
            navToMain()
        } else if (purchase != null) {
            // Only purchases whose first product is the monthly subscription id get stored, so
            // this is that id.
            val sku = purchase!!.products[0]
            val username = AppSettings.lastUserName
            // The raw purchase JSON is sent with the last user name, and handlePurchase runs only
            // after the server call succeeds.
            ShoppingService.INSTANCE.purchaseProduct(sku, username, purchase!!.originalJson, { result ->
                mBillingManager?.handlePurchase(purchase)
                _fragment.stopLoading()
                navToMain()
            }, { error ->
                Log.e(javaClass.simpleName, error)
                ToastUtils.showShortToastSafe(error)
                _fragment.stopLoading()
            })
        } else {
            //Shopping page
            _fragment.stopLoading()
            navToShoppingPage()
        }
    }

    override fun onLoginFailed(error: String?) {
        // A null or empty message falls back to the generic unknown-error text.
        if (error.isNullOrEmpty())
            ToastUtils.showShortToastSafe(_fragment.getString(R.string.unknown_error))
        else ToastUtils.showShortToastSafe(error)
        _fragment.stopLoading()
    }

    /**
     * Keeps the first purchase whose first product is the monthly id; a null list or no match
     * leaves the earlier value unchanged.
     */
    override fun onPurchasesListUpdated(mPurchaseList: List<Purchase>?) {
        if (mPurchaseList == null) return
        for (pair in mPurchaseList) {
            val sku = pair.products[0]
            if (sku == "com.lanvodex.marketsurge.sub.monthly") {
                purchase = pair
                break
            }
        }
    }

    private fun navToMain() {
        if (SystemUtil.isTabletDevice(_fragment.requireContext())) {
            // On tablets no activity is started; instead a notification tells the running main
            // screen that login succeeded.
            NotificationCenter.INSTANCE.pushNotification("PADLOGIN_SUCCESS_UPDATE_MAINACTIVITY", "login success")
        } else {
            val intent = Intent(_fragment.requireContext(), MainActivity::class.java)
            // Copying the action and data passes a deep link that opened this activity on to
            // MainActivity.
            intent.action = _fragment.requireActivity().intent.action //put in the deep link
            intent.data = _fragment.requireActivity().intent.data
            _fragment.startActivity(intent)
        }
        // The login event is logged and the host activity finished on both the tablet and phone
        // paths.
        eventLogingManager.logLoginEvent()
        _fragment.requireActivity().finish()
    }

    private fun navToShoppingPage() {
        val cls = if (SystemUtil.isTabletDevice(_fragment.requireContext())) {
            PadShoppingActivity::class.java
        } else {
            ShoppingActivity::class.java
        }

        val intent = Intent(_fragment.requireContext(), cls)
        launchIntent(intent)
    }
    private fun launchIntent(intent: Intent) {
        // The casts are needed because _fragment is a var, so Kotlin cannot smart-cast it; any
        // other fragment type launches nothing.
        when (_fragment) {
            is WelcomeFragment -> {
                (_fragment as WelcomeFragment).activityLauncher.launch(intent)
            }
            is SignUpFragment -> {
                (_fragment as SignUpFragment).activityLauncher.launch(intent)
            }
        }
    }

    companion object {
        const val REQUEST_PURCHASE = 10
    }
}
