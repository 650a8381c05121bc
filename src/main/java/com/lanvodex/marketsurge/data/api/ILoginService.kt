/*
 * Declares the login and registration endpoints: login returns a Call that the caller must execute
 * or enqueue, while register suspends.
 */
package com.lanvodex.marketsurge.data.api

import com.lanvodex.marketsurge.data.model.LoginResponseBean

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

const val ONE_ID_APP = "msapp"

interface ILoginService {

    @POST("oidc/loginhandler")
    fun login(@Body user: RequestBody): Call<LoginResponseBean>

    /**
     * The leading slash makes this path resolve from the host root and drop any path in the base
     * URL, unlike login.
     */
    @POST("/oidc/register")
    suspend fun register(@Body user: RequestBody): Response<LoginResponseBean>

}
