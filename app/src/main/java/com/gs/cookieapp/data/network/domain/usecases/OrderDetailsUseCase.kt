package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.OrderDetailsResponse
import com.gs.cookieapp.data.network.domain.repositories.OrderDetailsRepository

/**
 * Use-case: getOrderDetails
 *
 * Parameters:
 *   orderType   — the type of order
 *   siteId      — selected site ID.
 *   orderNumber — specific order number to fetch details for.
 */
class OrderDetailsUseCase(private val repository: OrderDetailsRepository) {

    /**
     * The argument order is orderType, siteId, orderNumber, matching the repository call, so
     * swapping two of these strings still compiles but sends the wrong values.
     */
    suspend fun execute(orderType: String, siteId: String, orderNumber: String): ApiResult<OrderDetailsResponse> =
        repository.getOrderDetails(orderType,siteId, orderNumber)
}
