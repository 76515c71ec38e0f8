/*
 * Declares a suspend call that fetches dashboard data for one site, wrapped in ApiResult.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.DashboardData

interface DashboardDataRepository {
    suspend fun getDashboardData(
        siteId: String
    ): ApiResult<DashboardData>
}
