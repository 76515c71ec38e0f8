package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.LoginResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface UserDataApi {

    /**
     *
     * Purpose: Api call to return all user details when user successfully login into app.
     * Api contain all required details of User those are required to display in app.
     * */

    @GET("mobileapp/api/getLoginResponse")
    @Headers("isAuthRequired: true")
    suspend fun getUserData() : Response<LoginResponse>
}
