/*
 * Declares a suspend call that fetches orders data for one site, wrapped in ApiResult.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.OrdersResponse

interface OrdersDataRepository {
    suspend fun getOrdersData(
        siteId: String
    ): ApiResult<OrdersResponse>
}
