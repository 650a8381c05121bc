/*
 * Declares registration from four plain fields as a flow of ResourceData whose login payload may
 * be null.
 */
package com.lanvodex.marketsurge.usecases.repository

import com.lanvodex.marketsurge.data.model.LoginResponseBean
import com.lanvodex.marketsurge.data.model.ResourceData
import kotlinx.coroutines.flow.Flow

interface RegisterRepository {
    fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ) : Flow<ResourceData<LoginResponseBean?>>
}
