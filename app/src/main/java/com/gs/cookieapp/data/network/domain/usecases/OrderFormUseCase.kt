/*
 * Fetches the order form for one site through the injected repository and adds no logic of its
 * own.
 */
package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.OrderFormResponse
import com.gs.cookieapp.data.network.domain.repositories.OrderFormRepository

/**
 * Use-case: getOrderForm
 *
 * Parameters:
 *   siteId — selected site ID.
 */
class OrderFormUseCase(private val repository: OrderFormRepository) {

    /**
     * Suspends until the repository returns, then passes its ApiResult back unchanged.
     */
    suspend fun execute(siteId: String): ApiResult<OrderFormResponse> =
        repository.getOrderForm(siteId)
}
