/*
 * Sends an order decline for a site through DeclineOrderApi, taking the same ProcessOrder and
 * returning the same ProcessOrderResponse type as the approve and deliver repositories.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.DeclineOrderApi
import com.gs.cookieapp.data.network.domain.model.ProcessOrder
import com.gs.cookieapp.data.network.domain.model.ProcessOrderResponse
import com.gs.cookieapp.data.network.domain.repositories.DeclineOrderRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

class DeclineOrderRepositoryImp(val api: DeclineOrderApi) : DeclineOrderRepository {

    /**
     * Both arguments pass to declineOrder unchanged, with the call wrapped by safeApiCall.
     */
    override suspend fun declineOrder(siteId: String, processOrder: ProcessOrder): ApiResult<ProcessOrderResponse> =
        safeApiCall { api.declineOrder(siteId, processOrder) }
}
