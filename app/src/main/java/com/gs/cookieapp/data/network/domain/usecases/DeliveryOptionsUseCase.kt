/*
 * Retrieves delivery options for a selected site by handing the site ID to the injected
 * repository.
 */
package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.DeliveryOptions
import com.gs.cookieapp.data.network.domain.repositories.DeliveryOptionsRepository

/**
 * Use-case: getDeliveryOptions
 *
 * Parameters:
 *   siteId — selected site ID.
 */
class DeliveryOptionsUseCase(private val repository: DeliveryOptionsRepository) {

    /**
     * Each call reaches the repository, and the ApiResult comes back unmodified for the caller to
     * inspect.
     */
    suspend fun execute(siteId: String): ApiResult<DeliveryOptions> =
        repository.getDeliveryOptions(siteId)
}
