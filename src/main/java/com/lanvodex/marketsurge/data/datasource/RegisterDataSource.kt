/*
 * Declares user registration from first and last name, email and password, returning a flow of
 * ResourceData wrapping LoginResponseBean.
 */
package com.lanvodex.marketsurge.data.datasource

import com.lanvodex.marketsurge.data.model.LoginResponseBean
import com.lanvodex.marketsurge.data.model.ResourceData
import kotlinx.coroutines.flow.Flow

interface RegisterDataSource {
    fun register(
        firstName: String,
        lastName: String,
        email: String, password: String,
    ): Flow<ResourceData<LoginResponseBean>>
}
