/*
 * Forwards an order approval for one site to the injected repository, so callers depend on a
 * single narrow entry point instead of the repository type.
 */
package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.ProcessOrder
import com.gs.cookieapp.data.network.domain.model.ProcessOrderResponse
import com.gs.cookieapp.data.network.domain.repositories.ApproveOrderRepository

/**
 * Use-case: approveOrder
 *
 * Parameters:
 *   siteId       — selected site ID.
 *   processOrder — order to approve.
 */
class ApproveOrderUseCase(private val repository: ApproveOrderRepository) {

    /**
     * Both arguments go through unchanged, and the repository's ApiResult comes back as is;
     * nothing here validates, retries or maps errors.
     */
    suspend fun execute(siteId: String, processOrder: ProcessOrder): ApiResult<ProcessOrderResponse> =
        repository.approveOrder(siteId, processOrder)
}
