/*
 * Declares a suspend call that fetches the order form for one site, wrapped in ApiResult.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.OrderFormResponse

interface OrderFormRepository {
    suspend fun getOrderForm(
        siteId: String
    ): ApiResult<OrderFormResponse>
}
