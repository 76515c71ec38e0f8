/*
 * Sends an order for a site through PlaceOrderApi and returns the ApiResult built by safeApiCall.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.PlaceOrderApi
import com.gs.cookieapp.data.network.domain.model.PlaceOrder
import com.gs.cookieapp.data.network.domain.model.PlaceOrderResponse
import com.gs.cookieapp.data.network.domain.repositories.PlaceOrderRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

class PlaceOrderRepositoryImp(val api: PlaceOrderApi) : PlaceOrderRepository {
    override suspend fun placeOrder(siteId: String, order: PlaceOrder): ApiResult<PlaceOrderResponse> {
        // siteId and order reach the API unchanged, and nothing checks them here before the
        // request is made.
        return safeApiCall { api.placeOrder(siteId,order) }
    }

}
