package com.lanvodex.marketsurge.ui.tablet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs requests in viewModelScope, on the main thread, so the lambdas may set LiveData values
 * directly.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Runs block. If it fails, onError and then finally get the error. A cancelled job (for
     * example a search replaced by a newer one) reports nothing.
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: suspend CoroutineScope.(Throwable) -> Unit = {},
        finally: suspend CoroutineScope.(Throwable) -> Unit = {}
    ): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError(e)
            finally(e)
        }
    }

    /**
     * An error Resource carrying the error's message, and the HTTP status when the server
     * answered with one.
     */
    fun <T> errorInfo(e: Throwable): Resource<T> {
        val code = (e as? HttpException)?.code()
        return Resource.error(e.message ?: e.toString(), null, code)
    }
}
