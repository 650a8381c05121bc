package com.lanvodex.marketsurge.ui.model

import com.lanvodex.marketsurge.data.model.ResourceData

/**
 * The state of a request shown by the UI: Loading until it is answered, then Success with the
 * data or Error with the message.
 */
sealed class State<out T> {

    data class Success<out T>(val data: T) : State<T>()

    data class Error(val message: String) : State<Nothing>()

    object Loading : State<Nothing>()

    val isLoading: Boolean
        get() = this is Loading

    fun isSuccessful(): Boolean = this is Success

    companion object {
        fun <T> loading(): State<T> = Loading

        fun <T> error(message: String): State<T> = Error(message)

        /**
         * A Success that carries no data becomes an Error.
         */
        fun <T : Any> fromResource(resource: ResourceData<T?>): State<T> = when (resource) {
            is ResourceData.Success -> resource.data?.let { Success(it) } ?: Error("No data")
            is ResourceData.Failed -> Error(resource.message)
        }
    }
}
