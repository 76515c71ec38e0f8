package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.ProcessOrder
import com.gs.cookieapp.data.network.domain.model.ProcessOrderResponse
import com.gs.cookieapp.data.network.domain.repositories.DeliverOrderRepository

/**
 * Use-case: deliverOrder
 *
 * Parameters:
 *   siteId       — selected site ID.
 *   processOrder — order to mark as delivered.
 */
class DeliverOrderUseCase(private val repository: DeliverOrderRepository) {

    /**
     * Forwards siteId and processOrder unchanged; marking the order delivered is left to the
     * repository, and no local state is updated here.
     */
    suspend fun execute(siteId: String, processOrder: ProcessOrder): ApiResult<ProcessOrderResponse> =
        repository.deliverOrder(siteId, processOrder)
}
