/*
 * Turns the registration fields into a JSON request body and hands the ILoginService call to a
 * RemoteHandlerRepository, returning that helper's asFlow result.
 */
package com.lanvodex.marketsurge.data.datasource

import com.lanvodex.marketsurge.data.api.ILoginService
import com.lanvodex.marketsurge.data.model.LoginResponseBean
import com.lanvodex.marketsurge.data.model.ResourceData
import com.lanvodex.marketsurge.data.repository.common.RemoteHandlerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class RegisterDataSourceImpl @Inject constructor(private val service: ILoginService) :
    RegisterDataSource {
    override fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
    ): Flow<ResourceData<LoginResponseBean>> {
        // The body is built once, when register is called, not when the flow is collected; the
        // fetchFromRemote override below captures the finished requestBody.
        val jsonObject = JSONObject()
        jsonObject.put("firstname", firstName)
        jsonObject.put("lastname", lastName)
        jsonObject.put("email", email)
        jsonObject.put("password", password)
        // Every request carries the fixed application value msapp alongside the four caller
        // fields.
        jsonObject.put("application", "msapp")
        val requestBody = jsonObject.toString()
            .toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())
        return object : RemoteHandlerRepository<LoginResponseBean>() {
            override suspend fun fetchFromRemote(): Response<LoginResponseBean> {
                return service.register(requestBody)
            }
        }.asFlow()
    }
}
