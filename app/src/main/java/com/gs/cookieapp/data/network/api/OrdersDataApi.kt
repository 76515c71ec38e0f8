package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.OrdersResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface OrdersDataApi {
    /**
     * Purpose: Api call to get latest orders with all details for specified girl.
     * @param siteId is the unique id of site.
     * */

    @GET("mobileapp/api/getLatestOrders/{id}")
    @Headers("isAuthRequired: true")
    suspend fun getOrdersData(@Path("id") siteId: String) : Response<OrdersResponse>
}
