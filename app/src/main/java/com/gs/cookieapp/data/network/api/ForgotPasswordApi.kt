package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.ForgotPassword
import com.gs.cookieapp.data.network.domain.model.ForgotPasswordResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ForgotPasswordApi {

    /**
     * Purpose: Api call to change user password due to some reason of forgot password.
     * Api contains parameter that accepts User email address to send mail for resetting password to that email id.
     * @param email parameter accepts User email address to send mail for resetting password to that email id.
     * */
    @Headers("isAuthRequired: false")
    @POST("mobileapp/api/forgotPassword")
    suspend fun forgotPassword(
        @Body email: ForgotPassword
    ) : Response<ForgotPasswordResponse>
}
