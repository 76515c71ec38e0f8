/*
 * Declares a suspend call that fetches one order's details, selected by order type, site and order
 * number.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.OrderDetailsResponse

interface OrderDetailsRepository {
    suspend fun getOrderDetails(
        orderType: String,
        siteId: String,
        orderNumber: String,
    ): ApiResult<OrderDetailsResponse>
}
