/*
 * Requests a promotion for a site by passing a Promotion to PromotionApi, and returns
 * safeApiCall's ApiResult.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.PromotionApi
import com.gs.cookieapp.data.network.domain.model.Promotion
import com.gs.cookieapp.data.network.domain.model.PromotionResponse
import com.gs.cookieapp.data.network.domain.repositories.PromotionRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

class PromotionRepositoryImp(val api: PromotionApi) : PromotionRepository {
    override suspend fun getPromotion(siteId: String, promotion: Promotion): ApiResult<PromotionResponse> {
        // Both arguments are forwarded as given inside the safeApiCall lambda, and the repository
        // adds no caching or mapping.
        return safeApiCall { api.getPromotion(siteId,promotion) }
    }

}
