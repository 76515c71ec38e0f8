package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.OrderDetailsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface OrderDetailsApi {
    /**
     * Purpose: Api call to get all details of a particular order.
     * @param ordersType is the type of orders.
     * @param siteId is the unique id of site.
     * @param orderNumber is order number of particular order.
     * */
    @GET("mobileapp/api/getOrderDetails/{order}/{id}/{number}")
    @Headers("isAuthRequired: true")
    suspend fun getOrderDetails(
        @Path("order") ordersType: String,
        @Path("id") siteId: String,
        @Path("number") orderNumber: String
    ) : Response<OrderDetailsResponse>

}
