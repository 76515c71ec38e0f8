/*
 * Marks an order delivered for a site via DeliverOrderApi and returns the response as an ApiResult
 * of ProcessOrderResponse.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.DeliverOrderApi
import com.gs.cookieapp.data.network.domain.model.ProcessOrder
import com.gs.cookieapp.data.network.domain.model.ProcessOrderResponse
import com.gs.cookieapp.data.network.domain.repositories.DeliverOrderRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

class DeliverOrderRepositoryImp(val api: DeliverOrderApi) : DeliverOrderRepository {

    /**
     * siteId and processOrder go to deliverOrder as given, and the call is wrapped by safeApiCall,
     * whose result is returned directly.
     */
    override suspend fun deliverOrder(siteId: String, processOrder: ProcessOrder): ApiResult<ProcessOrderResponse> =
        safeApiCall { api.deliverOrder(siteId, processOrder) }
}
