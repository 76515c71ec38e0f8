/*
 * Loads dashboard data for a site from DashboardDataApi and returns it as an ApiResult of
 * DashboardData.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.DashboardDataApi
import com.gs.cookieapp.data.network.domain.model.DashboardData
import com.gs.cookieapp.data.network.domain.repositories.DashboardDataRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

class DashboardDataRepositoryImp(val api: DashboardDataApi) : DashboardDataRepository {

    /**
     * Forwards siteId unchanged and returns whatever safeApiCall produces for the API call.
     */
    override suspend fun getDashboardData(siteId: String): ApiResult<DashboardData> = safeApiCall { api.getDashboardData(siteId) }
}
