package com.lanvodex.marketsurge.ui.signup.data.mappers

import com.lanvodex.marketsurge.MSApplication
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.data.model.LoginResponseBean

/**
 * Why the server refused a registration: its failedReason, else its failedErrorCode, else the
 * generic register_fail text.
 */
fun LoginResponseBean.registerErrorMessage(): String =
    failedReason?.takeIf { it.isNotBlank() }
        ?: failedErrorCode?.takeIf { it.isNotBlank() }
        ?: MSApplication.getInstance().getString(R.string.register_fail)
