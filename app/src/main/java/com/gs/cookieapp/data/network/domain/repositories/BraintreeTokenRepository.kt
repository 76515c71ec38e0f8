/*
 * Declares a parameterless suspend call that fetches a Braintree token, wrapped in ApiResult.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.BraintreeTokenResponse

interface BraintreeTokenRepository {
    suspend fun getBraintreeToken(): ApiResult<BraintreeTokenResponse>
}
