package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.Promotion
import com.gs.cookieapp.data.network.domain.model.PromotionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PromotionApi {

    /**
     * Purpose: Api call to get promotion for order which is going to place to Booth.
     * @param siteId is the unique id of site.
     * @param promotion parameter accepts all details for displaying promotion price.
     * */

    @Headers("isAuthRequired: true")
    @POST("mobileapp/api/calculatePromotionOrder/{id}")
    suspend fun getPromotion(
        @Path("id") siteId: String,
        @Body promotion : Promotion
    ) : Response<PromotionResponse>

}
