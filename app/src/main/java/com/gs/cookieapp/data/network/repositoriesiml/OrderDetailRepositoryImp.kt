/*
 * Fetches the details of one order by passing the request to the order details API and returning
 * the wrapped result.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.OrderDetailsApi
import com.gs.cookieapp.data.network.domain.model.OrderDetailsResponse
import com.gs.cookieapp.data.network.domain.repositories.OrderDetailsRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

/**
 * Implementation of [OrderDetailsRepository] backed by [OrderDetailsApi].
 */
class OrderDetailRepositoryImp(
    val api: OrderDetailsApi
) : OrderDetailsRepository {

    /**
     * All three identifiers are forwarded as given, with no checks for empty values.
     */
    override suspend fun getOrderDetails(
        orderType: String,
        siteId: String,
        orderNumber: String
    ): ApiResult<OrderDetailsResponse> {
        return safeApiCall {
            // Arguments go in the order received: orderType, siteId, orderNumber. All three are
            // Strings, so a swap would still compile but send the wrong values.
            api.getOrderDetails(
                orderType,
                siteId,
                orderNumber
            )
        }
    }
}
