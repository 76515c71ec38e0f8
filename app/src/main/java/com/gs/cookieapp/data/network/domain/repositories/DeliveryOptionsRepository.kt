/*
 * Declares a suspend call that fetches the delivery options for one site, wrapped in ApiResult.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.DeliveryOptions

interface DeliveryOptionsRepository {
    suspend fun getDeliveryOptions(
        siteId: String,
    ): ApiResult<DeliveryOptions>
}
