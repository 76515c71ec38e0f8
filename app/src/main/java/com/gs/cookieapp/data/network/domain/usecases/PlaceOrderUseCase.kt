/*
 * Submits a new order for one site through the injected repository, so callers never touch the
 * repository type itself.
 */
package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.PlaceOrder
import com.gs.cookieapp.data.network.domain.model.PlaceOrderResponse
import com.gs.cookieapp.data.network.domain.repositories.PlaceOrderRepository

/**
 * Use-case: placeOrder
 *
 * Parameters:
 *   siteId     — selected site ID.
 *   placeOrder — order to place.
 */
class PlaceOrderUseCase(private val repository: PlaceOrderRepository) {

    /**
     * Nothing here validates the order object; it goes to the repository as given, and the
     * resulting ApiResult is returned as is.
     */
    suspend fun execute(siteId: String, placeOrder: PlaceOrder): ApiResult<PlaceOrderResponse> =
        repository.placeOrder(siteId, placeOrder)
}
