/*
 * Starts registration through the repository and returns its stream of ResourceData results,
 * logging a completed-registration event as results pass through. Nothing runs until the returned
 * flow is collected.
 */
package com.lanvodex.marketsurge.usecases

import com.lanvodex.marketsurge.config.analytics.IBDEventLogingManager
import com.lanvodex.marketsurge.data.model.LoginResponseBean
import com.lanvodex.marketsurge.data.model.ResourceData
import com.lanvodex.marketsurge.usecases.repository.RegisterRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class RegisterUseCase @Inject constructor(
    private val repository: RegisterRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val eventLog: IBDEventLogingManager,
) {
    operator fun invoke(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
    ): Flow<ResourceData<LoginResponseBean?>> {
        val valLoginFlow = repository.register(
            firstName,
            lastName,
            email,
            password,
        )
        // flowOn moves only the repository flow onto the dispatcher, which defaults to IO. The
        // onEach below it runs in the collector's context, and it passes each emission on
        // unchanged.
        return valLoginFlow.flowOn(dispatcher)
            .onEach {
                // Only a Success result logs the event; every other state passes without side
                // effects. A flow that emits several Success values logs once for each of them.
                when (it) {
                    is ResourceData.Success -> {
                        eventLog.logCompleteRegistrationEvent()
                    }
                    else -> {
                    }
                }
            }
    }
}
