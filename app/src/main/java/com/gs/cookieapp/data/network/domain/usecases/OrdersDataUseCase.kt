/*
 * Retrieves orders data for a selected site by passing its ID to the injected repository.
 */
package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.OrdersResponse
import com.gs.cookieapp.data.network.domain.repositories.OrdersDataRepository

/**
 * Use-case: getOrdersData
 *
 * Parameters:
 *   siteId — selected site ID.
 */
class OrdersDataUseCase(private val repository: OrdersDataRepository) {

    /**
     * The site ID is not checked here, and the repository's ApiResult is returned without any
     * mapping.
     */
    suspend fun execute(siteId: String): ApiResult<OrdersResponse> =
        repository.getOrdersData(siteId)
}
