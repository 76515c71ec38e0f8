/*
 * Declares the suspend call that declines a site's order, using the same ProcessOrder body and
 * response type as approval.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.ProcessOrder
import com.gs.cookieapp.data.network.domain.model.ProcessOrderResponse

interface DeclineOrderRepository {
    suspend fun declineOrder(
        siteId: String,
        processOrder: ProcessOrder
    ): ApiResult<ProcessOrderResponse>
}
