package com.lanvodex.marketsurge.ui.login

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.lanvodex.marketsurge.config.oneid.LoginClient
import com.lanvodex.marketsurge.ui.BaseFragment
import javax.inject.Inject

/**
 * Implements FragmentLoginIBD by forwarding to delegate, so this view model can pass itself as the
 * login callback.
 */
class WelcomeViewModel @Inject constructor(
    private val loginClient: LoginClient,
    private val delegate: FragmentLoginIBD
) : ViewModel(), FragmentLoginIBD by delegate {

    fun setFragment(fragment: BaseFragment) {
        onFragment(fragment)
        // Registered after onFragment so the delegate already has the fragment when callbacks
        // arrive.
        loginClient.loginCallback = this
    }

    fun initLogin(activity: Activity) {
        // The sign-up form takes the shared callback while it is open, so it is taken back here.
        loginClient.loginCallback = this
        loginClient.logIn(activity)
    }

    fun getLoginCookie() {
        loginClient.getLoginCookieByOneID(true, this)
    }

}
