/*
 * Declares a suspend call that fetches the booths for one site, wrapped in ApiResult.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.BoothsResponse

interface BoothsRepository {
    suspend fun getBooths(
        siteId: String
    ): ApiResult<BoothsResponse>
}
