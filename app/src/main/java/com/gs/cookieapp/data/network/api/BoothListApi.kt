package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.BoothsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface BoothListApi {
    /**
     * Purpose: Api call to get list of booth.
     * @param siteID is the unique id of girl.
     *
     * */
    @GET("mobileapp/api/boothlist/{siteID}")
    @Headers("isAuthRequired: true")
    suspend fun getBoothList(@Path("siteID") siteID: String) : Response<BoothsResponse>

}
