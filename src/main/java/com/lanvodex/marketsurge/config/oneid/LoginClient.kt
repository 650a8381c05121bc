/*
 * Drives sign-in and sign-out for the app. A web login or an email and password login first
 * obtains credentials, then getLoginCookieByOneID checks the id token, caches the parsed claims as
 * the last user profile, schedules background refresh and sends the token to
 * LoginHandler.loginAndLogout with the action "login". Results reach the caller through the
 * mutable loginCallback, which is read only when each request completes. Logout first sends a
 * "logout" request through LoginHandler, which resets the app settings on either outcome, and then
 * logs out of the authenticator.
 */
package com.lanvodex.marketsurge.config.oneid

import android.app.Activity
import android.content.Context
import android.util.Log
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import com.dowjones.authlib.Authenticator
import com.dowjones.authlib.repository.AuthRepository
import com.dowjones.authlib.service.DjAuthApiCallback
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.data.api.LoginHandler
import com.lanvodex.marketsurge.data.model.UserProfile
import javax.inject.Inject

class LoginClient @Inject constructor(
    private val myApplication: Context,
    private val apiClient: AuthenticationAPIClient,
    private val authRepository: AuthRepository,
    private val authenticator: Authenticator
){

    /**
     * Read when an async login step finishes rather than when it starts, so it must be set by
     * then; while it is null, outcomes are not reported to anyone.
     */
    var loginCallback: LoginHandler.LoginIBDServerListener? = null
    private val logTag: String = this.javaClass.simpleName

    companion object {
        /**
         * Space-separated scopes sent with password login; they include the given_name,
         * family_name, email, uuid, trackid and djid claims that parseUserProfile reads back.
         */
        const val AUTH_SCOPE = "djid suuid openid given_name family_name email uuid trackid roles offline_access"
        const val CONNECTION_NAME = "DJldap"
        const val DEVICE = "ms-android"
        const val USER_AGENT = "AuthLib Sample Application 2.0"
        const val UI_LOCALE = "en-us-x-ibd-0-7"
    }

    /**
     * On success the idToken argument is not used, because getLoginCookieByOneID reads the token
     * back from the authenticator itself; on failure a missing description becomes an empty
     * string.
     */
    fun logIn(activity: Activity){
        authenticator.webLogin(activity, UI_LOCALE, object :  Authenticator.LoginResult {
            override fun success(idToken: String) {
                getLoginCookieByOneID(callback = loginCallback)
            }

            override fun failure(error: AuthenticationException?) {
                loginCallback?.onLoginFailed(error?.description ?: "")
                Log.e(logTag, error?.message ?: "")
            }

        })
    }

    fun logInWithPassword(email: String, password: String) {

        // Saved credentials feed the same cookie step as web login, so both login paths end in
        // getLoginCookieByOneID.
        apiClient.login(email,password)
            .setDevice(DEVICE)
            .setScope(AUTH_SCOPE).start(object : DjAuthApiCallback<Credentials>(){
                override fun onSuccess(payload: Credentials?) {
                    Log.d(logTag, "Background auth refresh successful")
                    payload?.let {
                        authRepository.saveCredentials(it)
                        getLoginCookieByOneID( callback = loginCallback)
                    }
                }

                // A hard error reports failure and then clears the stored credentials, whereas
                // onDefer below reports failure but keeps them.
                override fun onError(error: AuthenticationException) {
                    Log.e(logTag, "Refresh failed; clearing Credentials ${error.message}")
                    loginCallback?.onLoginFailed(error.description)
                    authRepository.clearCredentialStore()
                }

                override fun onDefer(error: AuthenticationException?) {
                    Log.e(logTag, "Refresh deferred; not clearing Credentials ${error?.message}")
                    loginCallback?.onLoginFailed(error?.description ?: "")
                }
            })
    }

    /**
     * The server logout and the authenticator logout are started one after the other without
     * waiting; onLogout is driven only by the server result, and an authenticator failure clears
     * stored credentials instead of reaching the caller.
     */
    fun logout(onLogout: (message: String) -> Unit) {
        logOutIBD(onLogout)
        authenticator.logout(object : Authenticator.LogoutResult{
               override fun success() {}

               override fun failure(error: AuthenticationException?) {
                   authRepository.clearCredentialStore()
               }
           }
        )
    }

    /**
     * Sends an empty token with the action "logout"; both outcomes notify the caller first, with
     * the localized success text or the error, falling back to the unknown-error string when the
     * error is null, and then reset AppSettings.
     */
    private fun logOutIBD(onLogout: (message: String) -> Unit) {
        LoginHandler.loginAndLogout("",
            "logout",
            object : LoginHandler.LoginIBDServerListener{
                override fun onLoginSuccess() {
                    onLogout.invoke(myApplication.getString(R.string.general_success))
                    AppSettings.resetApp()

                }

                override fun onLoginFailed(error: String?) {
                    onLogout.invoke(error ?: myApplication.getString(R.string.unknown_error))
                    AppSettings.resetApp()
                }
            })
    }

    /**
     * With no valid id token, failure is reported with the purchase error text when fromPurchase
     * is true and with a null message otherwise.
     */
    fun getLoginCookieByOneID(fromPurchase: Boolean = false, callback: LoginHandler.LoginIBDServerListener?){
        if(authenticator.hasValidIdToken()){
            // The profile is cached before the token is sent, so it is stored even if the server
            // login then fails.
            AppSettings.lastUserProfile = parseUserProfile()
            authenticator.scheduleBackgroundRefresh(myApplication) // this is for every background token refresh.
            LoginHandler.loginAndLogout(authenticator.getIdToken(), "login", callback)
        }else{
            if(fromPurchase)
                callback?.onLoginFailed(myApplication.getString(R.string.error_purchases))
            else
                callback?.onLoginFailed(null)
        }
    }

    /**
     * Builds a profile from id-token claims; djid maps to mosaicIdentifier and trackid to vxid.
     */
    fun parseUserProfile(): UserProfile {
        return UserProfile().apply {
            firstName = authenticator.getClaim("given_name")
            lastName =  authenticator.getClaim("family_name")
            email = authenticator.getClaim("email")
            uuid = authenticator.getClaim("uuid")
            vxid = authenticator.getClaim("trackid")
            mosaicIdentifier = authenticator.getClaim("djid")
        }
    }

}
