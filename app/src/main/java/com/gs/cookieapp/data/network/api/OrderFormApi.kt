package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.OrderFormResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface OrderFormApi {

    /**
     * Purpose: Api call to get details to create order from. This api includes inventories of girl site.
     * Api contains all inventories available girl site.
     * @param siteId is the unique id of site.
     * */
    @GET("mobileapp/api/orderForm/{id}")
    @Headers("isAuthRequired: true")
    suspend fun getOrderForm(@Path("id") siteId: String) : Response<OrderFormResponse>

}
