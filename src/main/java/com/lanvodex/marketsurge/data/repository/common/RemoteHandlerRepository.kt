package com.lanvodex.marketsurge.data.repository.common

import com.lanvodex.marketsurge.data.model.ResourceData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * A repository which fetches its data from a remote endpoint.
 */
abstract class RemoteHandlerRepository<REQUEST> {

    /**
     * fetches a flow that communicates with the network.
     */
    fun asFlow(): Flow<ResourceData<REQUEST>> = flow {
        // The request is made when the flow is collected, so each collection sends a new request.
        val data = fetchFromRemote()
        val body = data.body()
        // A successful response with a null body is treated as a failure.
        if (data.isSuccessful && body != null) {
            emit(ResourceData.Success(body))
        } else {
            // failures while reading the error body fall back to a generic message here
            val message = runCatching {
                data.errorBody()?.string()
            }.getOrNull() ?: "Network error"
            emit(ResourceData.Failed(message))
        }

    }.catch {
        // run on current flow
        it.printStackTrace()
        // Exceptions thrown upstream, such as by fetchFromRemote, end the flow with a single
        // Failed value instead of propagating.
        emit(ResourceData.Failed("Network error: ${it.message}"))
    }


    protected abstract suspend fun fetchFromRemote(): Response<REQUEST>


}
