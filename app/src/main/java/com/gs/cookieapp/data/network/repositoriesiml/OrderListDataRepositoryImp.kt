/*
 * Loads a site's orders, filtered by order type and status, by passing the request to the order
 * data API and returning the wrapped result.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.OrderDetailsDataApi
import com.gs.cookieapp.data.network.domain.model.OrderListResponse
import com.gs.cookieapp.data.network.domain.repositories.OrderListDataRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

/**
 * Implementation of [OrderListDataRepository] backed by [OrderDetailsDataApi].
 */
class OrderListDataRepositoryImp(
    val api: OrderDetailsDataApi
) : OrderListDataRepository {

    /**
     * No filtering or mapping happens here, so the list comes back exactly as the API call yields
     * it.
     */
    override suspend fun getOrderListData(
        orderType: String,
        siteId: String,
        statusType: String
    ): ApiResult<OrderListResponse> {
        return safeApiCall {
            // Keep the order orderType, siteId, statusType. As plain Strings, swapped arguments
            // would compile yet send the wrong filters.
            api.getOrderListData(
                orderType,
                siteId,
                statusType
            )
        }
    }
}
