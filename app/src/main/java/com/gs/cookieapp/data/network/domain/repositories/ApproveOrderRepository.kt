/*
 * Declares the suspend call that approves an order for a site and returns the processed-order
 * response wrapped in ApiResult.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.ProcessOrder
import com.gs.cookieapp.data.network.domain.model.ProcessOrderResponse

interface ApproveOrderRepository {
    suspend fun approveOrder(
        siteId: String,
        processOrder: ProcessOrder
    ): ApiResult<ProcessOrderResponse>
}
