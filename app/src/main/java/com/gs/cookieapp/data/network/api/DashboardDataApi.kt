package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.DashboardData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface DashboardDataApi {

    @GET("mobileapp/api/girlDashboard/{id}")
    @Headers("isAuthRequired: true")
    /**
     *
     * Purpose: Api call to get dashboard data for particular girl.
     * @param siteId is the site id of girl.
     *
     * */
    suspend fun getDashboardData(@Path("id") siteId: String) : Response<DashboardData>

}
