/*
 * Wraps the remote registration call so that callers get a single result stream. In that stream, a
 * transport-level Success whose body reports a false result is turned into a Failed value that
 * carries the mapped error message, and every other emission passes through.
 */
package com.lanvodex.marketsurge.data.repository

import com.lanvodex.marketsurge.data.datasource.RegisterDataSource
import com.lanvodex.marketsurge.data.model.LoginResponseBean
import com.lanvodex.marketsurge.data.model.ResourceData
import com.lanvodex.marketsurge.ui.signup.data.mappers.registerErrorMessage
import com.lanvodex.marketsurge.usecases.repository.RegisterRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class RegisterRepositoryImpl @Inject constructor(
    private val dataSourceRemote: RegisterDataSource
) : RegisterRepository {

    override fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Flow<ResourceData<LoginResponseBean>> {
        // Each emission from the data source is mapped one to one, so the returned flow emits the
        // same number of values as the remote flow, in the same order.
        return dataSourceRemote.register(
            firstName = firstName,
            lastName = lastName,
            email = email,
            password = password
        ).map { resourceData ->
            when (resourceData) {
                is ResourceData.Success -> {
                    // A successful response can still report a failed registration
                    if (!resourceData.data.result) {
                        // Only the message from registerErrorMessage is kept here, and the rest of
                        // the response body is dropped.
                        ResourceData.Failed(resourceData.data.registerErrorMessage())
                    } else {
                        // A true result passes through as the same Success object, unchanged.
                        resourceData
                    }
                }

                is ResourceData.Failed -> {
                    // A new Failed is built from just the incoming message.
                    ResourceData.Failed(resourceData.message)
                }
            }
        }
    }
}
