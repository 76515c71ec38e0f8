/*
 * Declares a suspend call that lists a site's orders filtered by order type and status type,
 * wrapped in ApiResult.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.OrderListResponse

interface OrderListDataRepository {
    suspend fun getOrderListData(
        orderType: String,
        siteId: String,
        statusType: String
    ): ApiResult<OrderListResponse>
}
