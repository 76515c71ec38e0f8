/*
 * Declares the suspend call that marks a site's order delivered, sharing its ProcessOrder request
 * and response types with approve and decline.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.ProcessOrder
import com.gs.cookieapp.data.network.domain.model.ProcessOrderResponse

interface DeliverOrderRepository {
    suspend fun deliverOrder(
        siteId: String,
        processOrder: ProcessOrder
    ): ApiResult<ProcessOrderResponse>
}
