/*
 * Sends a promotion request for one site to the injected repository and returns whatever result
 * that call yields.
 */
package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.Promotion
import com.gs.cookieapp.data.network.domain.model.PromotionResponse
import com.gs.cookieapp.data.network.domain.repositories.PromotionRepository

/**
 * Use-case: getPromotion
 *
 * Parameters:
 *   siteId    — selected site ID.
 *   promotion — promotion request.
 */
class PromotionUseCase(private val repository: PromotionRepository) {

    /**
     * The site ID and promotion pass through unchanged, and the ApiResult is not interpreted here,
     * so the caller decides how to handle failure.
     */
    suspend fun execute(siteId: String, promotion: Promotion): ApiResult<PromotionResponse> =
        repository.getPromotion(siteId, promotion)
}
