/*
 * Sign-up screen states: Loading, Success carrying the submitted credentials, or Error holding
 * either a message or a string resource.
 */
package com.lanvodex.marketsurge.ui.signup

import androidx.annotation.StringRes

sealed class SignUpUiModel {
    data class Success(val email: String, val password: String) : SignUpUiModel()
    data class Error(val message: String? = null, @StringRes val stringRes: Int? = null) :
        SignUpUiModel()

    object Loading : SignUpUiModel()
}
