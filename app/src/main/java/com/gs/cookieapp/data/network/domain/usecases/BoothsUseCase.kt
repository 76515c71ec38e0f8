/*
 * Fetches the booth list for one site by handing its ID to the injected repository.
 */
package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.BoothsResponse
import com.gs.cookieapp.data.network.domain.repositories.BoothsRepository

/**
 * Use-case: getBooths
 *
 * Parameters:
 *   siteId — selected site ID.
 */
class BoothsUseCase(private val repository: BoothsRepository) {

    /**
     * The call must run in a coroutine, and the site ID is passed on unchecked, even if it is
     * blank.
     */
    suspend fun execute(siteId: String): ApiResult<BoothsResponse> =
        repository.getBooths(siteId)
}
