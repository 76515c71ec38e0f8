package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.LoginTokenResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface LoginApi {

    /**
     *
     * Purpose: Api call to get User login token
     * @param uid can be email id or mobile number of User.
     * @param credential is the User password which need to be validate.
     * @param client is the client credential.
     * */

    @Headers("isAuthRequired: false")
    @FormUrlEncoded
    @POST("mobileapp/api/login")
    suspend fun login(
        @Field("uid") uid: String,
        @Field("credential") credential: String,
        @Field("client") client : String,
    ) : Response<LoginTokenResponse>
}
