/*
 * Outcome of a load: either the data or a failure message.
 */
package com.lanvodex.marketsurge.data.model

sealed class ResourceData<out T> {
    class Success<out T>(val data: T): ResourceData<T>()
    class Failed<out T>(val message: String): ResourceData<T>()
}
