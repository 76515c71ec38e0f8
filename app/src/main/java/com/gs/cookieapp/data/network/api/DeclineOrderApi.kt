package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.ProcessOrder
import com.gs.cookieapp.data.network.domain.model.ProcessOrderResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface DeclineOrderApi {

    /**
     *
     * Purpose: Girls decline new orders.
     * Api contains all necessary details required for declining order.
     * @param siteId is the site id of girl.
     * @param approveOrder parameter which accepts all details of the orders which need to decline.
     * */

    @Headers("isAuthRequired: true")
    @POST("mobileapp/api/declineOrder/{id}")
    suspend fun declineOrder(
        @Path("id") siteId: String,
        @Body approveOrder: ProcessOrder
    ) : Response<ProcessOrderResponse>

}
