package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.OrderListResponse
import com.gs.cookieapp.data.network.domain.repositories.OrderListDataRepository

/**
 * Use-case: getOrderListData
 *
 * Parameters:
 *   orderType  — the type of order
 *   siteId     — selected site ID.
 *   statusType — status of the orders to fetch
 */
class OrderListDataUseCase(private val repository: OrderListDataRepository) {

    /**
     * All three are plain strings in the order orderType, siteId, statusType; mixing them up still
     * compiles, since nothing here checks them.
     */
    suspend fun execute(orderType: String, siteId: String, statusType: String): ApiResult<OrderListResponse> =
        repository.getOrderListData(orderType,siteId, statusType)
}
