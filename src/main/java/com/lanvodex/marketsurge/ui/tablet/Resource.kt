/*
 * Wraps a load result as a status, optional data, message, error code and raw OkHttp response. The
 * factories fill the fields for each status.
 */
package com.lanvodex.marketsurge.ui.tablet

import okhttp3.Response

data class Resource<T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorCode: Int? = null,
    val raw: Response? = null,
) {
    companion object {
        /**
         * Only error sets message and errorCode, and only success keeps the raw response.
         */
        fun <T> success(data: T?, raw: Response? = null): Resource<T> {
            return Resource(Status.SUCCESS, data, null, raw = raw)
        }

        fun <T> error(msg: String, data: T?, errorCode: Int? = null): Resource<T> {
            return Resource(Status.ERROR, data, msg, errorCode)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
