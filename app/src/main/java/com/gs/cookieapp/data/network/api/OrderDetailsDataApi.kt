package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.OrderListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderDetailsDataApi {

    /**
     * Purpose: Api call to get all the orders from all the days.
     * @param ordersType is the type of orders.
     * @param siteId is the unique id of site.
     * @param statusType is the current status of order.
     * */

    @GET("mobileapp/api/getAllOrders/{order}/{id}")
    @Headers("isAuthRequired: true")
    suspend fun getOrderListData(
        @Path("order") ordersType: String,
        @Path("id") siteId: String,
        @Query("status") statusType: String
    ) : Response<OrderListResponse>

}
