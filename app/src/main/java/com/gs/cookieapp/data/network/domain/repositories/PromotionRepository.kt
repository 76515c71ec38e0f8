/*
 * Declares a suspend call that sends a Promotion for a site and returns the promotion response
 * wrapped in ApiResult.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.Promotion
import com.gs.cookieapp.data.network.domain.model.PromotionResponse

interface PromotionRepository {
    suspend fun getPromotion(
        siteId: String,
        promotion: Promotion
    ): ApiResult<PromotionResponse>
}
