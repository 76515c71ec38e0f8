/*
 * Declares a suspend call that submits a PlaceOrder body for a site and returns the placement
 * response in ApiResult.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.PlaceOrder
import com.gs.cookieapp.data.network.domain.model.PlaceOrderResponse

interface PlaceOrderRepository {
    suspend fun placeOrder(
        siteId: String,
        placeOrder: PlaceOrder
    ): ApiResult<PlaceOrderResponse>
}
