/*
 * Sends an order approval for a site through ApproveOrderApi and returns the outcome as an
 * ApiResult of ProcessOrderResponse.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.ApproveOrderApi
import com.gs.cookieapp.data.network.domain.model.ProcessOrder
import com.gs.cookieapp.data.network.domain.model.ProcessOrderResponse
import com.gs.cookieapp.data.network.domain.repositories.ApproveOrderRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

class ApproveOrderRepositoryImp(val api: ApproveOrderApi) : ApproveOrderRepository {

    /**
     * Both arguments go to the API call unchanged, and that call runs inside the lambda given to
     * safeApiCall, whose result is returned directly.
     */
    override suspend fun approveOrder(siteId: String, processOrder: ProcessOrder): ApiResult<ProcessOrderResponse> =
        safeApiCall { api.approveOrder(siteId, processOrder) }
}
