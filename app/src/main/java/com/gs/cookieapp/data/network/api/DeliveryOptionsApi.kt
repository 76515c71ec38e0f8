package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.DeliveryOptions
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface DeliveryOptionsApi {
    /**
     * Purpose: Api call to get delivery options for give girl siteId.
     * @param siteId is the unique id of girl.
     * */

    @GET("mobileapp/api/deliveryOptions/{id}")
    @Headers("isAuthRequired: true")
    suspend fun getDeliveryOptions(@Path("id") siteId: String) : Response<DeliveryOptions>
}
