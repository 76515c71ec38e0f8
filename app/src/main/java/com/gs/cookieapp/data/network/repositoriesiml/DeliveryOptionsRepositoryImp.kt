/*
 * Fetches the delivery options for a site from DeliveryOptionsApi and returns them as an ApiResult
 * of DeliveryOptions.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.DeliveryOptionsApi
import com.gs.cookieapp.data.network.domain.model.DeliveryOptions
import com.gs.cookieapp.data.network.domain.repositories.DeliveryOptionsRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

class DeliveryOptionsRepositoryImp(val api: DeliveryOptionsApi) : DeliveryOptionsRepository {

    /**
     * The siteId passes through unchanged; safeApiCall wraps the request and its result is
     * returned.
     */
    override suspend fun getDeliveryOptions(siteId: String): ApiResult<DeliveryOptions> = safeApiCall { api.getDeliveryOptions(siteId) }
}
