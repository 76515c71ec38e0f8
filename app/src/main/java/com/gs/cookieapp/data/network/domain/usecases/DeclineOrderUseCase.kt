/*
 * Forwards an order decline for one site to the injected repository, with the same parameters and
 * result type as the approval use case.
 */
package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.ProcessOrder
import com.gs.cookieapp.data.network.domain.model.ProcessOrderResponse
import com.gs.cookieapp.data.network.domain.repositories.DeclineOrderRepository

/**
 * Use-case: declineOrder
 *
 * Parameters:
 *   siteId       — selected site ID.
 *   processOrder — order to decline.
 */
class DeclineOrderUseCase(private val repository: DeclineOrderRepository) {

    /**
     * The arguments are passed through unchanged, and the repository's ApiResult comes back as is,
     * without checks or error mapping.
     */
    suspend fun execute(siteId: String, processOrder: ProcessOrder): ApiResult<ProcessOrderResponse> =
        repository.declineOrder(siteId, processOrder)
}
