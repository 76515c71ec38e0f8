package com.gs.cookieapp.data.network.api

import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.POST

interface LogoutApi {

    /**
     *
     * Purpose: Api call for logging out User from app.
     **/
    @Headers("isAuthRequired: true")
    @POST("mobileapp/api/logout")
    suspend fun logout() : Response<Any>
}
