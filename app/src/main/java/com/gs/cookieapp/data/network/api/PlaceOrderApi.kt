package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.PlaceOrder
import com.gs.cookieapp.data.network.domain.model.PlaceOrderResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PlaceOrderApi {

    /**
     *
     * Purpose: Api call to place order from Booth site
     * @param siteId is the unique id of booth site from whom the order is placing.
     * @param placeOrder parameter accepts all required details for the placing order to Booth.
     * */

    @Headers("isAuthRequired: true")
    @POST("mobileapp/api/{id}/placeOrder")
    suspend fun placeOrder(
        @Path("id") siteId: String,
        @Body placeOrder: PlaceOrder
    ) : Response<PlaceOrderResponse>

}
