/*
 * Requests a Braintree token from BraintreeTokenApi and returns it wrapped in an ApiResult of
 * BraintreeTokenResponse.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.BraintreeTokenApi
import com.gs.cookieapp.data.network.domain.model.BraintreeTokenResponse
import com.gs.cookieapp.data.network.domain.repositories.BraintreeTokenRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

class BraintreeTokenRepositoryImp(val api: BraintreeTokenApi) : BraintreeTokenRepository {

    /**
     * No parameters are passed; the API call runs within safeApiCall, whose result is returned
     * directly.
     */
    override suspend fun getBraintreeToken(): ApiResult<BraintreeTokenResponse> = safeApiCall { api.getBraintreeToken() }
}
