/*
 * Declares the Retrofit GET call that fetches a Braintree token. It returns the raw Response, so
 * callers check the status and body themselves.
 */
package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.BraintreeTokenResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface BraintreeTokenApi {
    /**
     * Purpose: Api call to get braintreeToken.
     * */
    @GET("mobileapp/api/getBraintreeToken")
    @Headers("isAuthRequired: true")
    suspend fun getBraintreeToken() : Response<BraintreeTokenResponse>
}
