/*
 * Fetches orders for one site through OrdersDataApi and returns the ApiResult that safeApiCall
 * produces.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.OrdersDataApi
import com.gs.cookieapp.data.network.domain.model.OrdersResponse
import com.gs.cookieapp.data.network.domain.repositories.OrdersDataRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

class OrdersDataRepositoryImp(val api: OrdersDataApi) : OrdersDataRepository {
    override suspend fun getOrdersData(siteId: String): ApiResult<OrdersResponse> {
        // The API call runs inside the lambda passed to safeApiCall, and this method adds nothing
        // else.
        return safeApiCall { api.getOrdersData(siteId) }
    }

}
