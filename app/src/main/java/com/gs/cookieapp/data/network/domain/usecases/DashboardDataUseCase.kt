/*
 * Loads dashboard data for a selected site by passing the site ID to the injected repository.
 */
package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.DashboardData
import com.gs.cookieapp.data.network.domain.repositories.DashboardDataRepository

/**
 * Use-case: getDashboardData
 *
 * Parameters:
 *   siteId — selected site ID.
 */
class DashboardDataUseCase(private val repository: DashboardDataRepository) {

    /**
     * There is no caching here, so every call reaches the repository, and its ApiResult is
     * returned unmodified.
     */
    suspend fun execute(siteId: String): ApiResult<DashboardData> =
        repository.getDashboardData(siteId)
}
