package com.lanvodex.marketsurge.config

object TempOneIDAppReviewSupportUtils {

    /**
     * The environment index used while none has been chosen in the server settings: 0, the first
     * entry of R.array.server_names.
     */
    fun getDefaultEnvironment(): Int = 0
}
