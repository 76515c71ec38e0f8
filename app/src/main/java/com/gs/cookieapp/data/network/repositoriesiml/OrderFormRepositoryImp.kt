package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.OrderFormApi
import com.gs.cookieapp.data.network.domain.model.OrderFormResponse
import com.gs.cookieapp.data.network.domain.repositories.OrderFormRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

/**
 * Implementation of [OrderFormRepository] for fetching order form data.
 * Uses [safeApiCall] to run the network operation and wrap it in an [ApiResult].
 *
 * @property api The Retrofit interface for the Order Form API.
 */
class OrderFormRepositoryImp(val api: OrderFormApi) : OrderFormRepository {

    /**
     * siteId is forwarded unchanged, with no empty or blank check here; the ApiResult from
     * safeApiCall goes straight back to the caller.
     */
    override suspend fun getOrderForm(siteId: String): ApiResult<OrderFormResponse> {
        return safeApiCall { api.getOrderForm(siteId) }
    }
}
