/*
 * Fetches the booth list for one site from BoothListApi and returns it as an ApiResult of
 * BoothsResponse.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.BoothListApi
import com.gs.cookieapp.data.network.domain.model.BoothsResponse
import com.gs.cookieapp.data.network.domain.repositories.BoothsRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

class BoothsRepositoryImp(val api: BoothListApi) : BoothsRepository {

    /**
     * The siteId goes to getBoothList as is, inside safeApiCall.
     */
    override suspend fun getBooths(siteId: String): ApiResult<BoothsResponse> = safeApiCall { api.getBoothList(siteId) }
}
