/*
 * Callbacks from the sign-up screen to its host: return to login, or report finished sign-up.
 */
package com.lanvodex.marketsurge.ui.login;

public interface ILoginHandler {
    void onLoginRequested();
    void onSignUpCompleted();
}
