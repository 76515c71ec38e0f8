/*
 * Requests a Braintree client token through the injected repository and takes no input from the
 * caller.
 */
package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.BraintreeTokenResponse
import com.gs.cookieapp.data.network.domain.repositories.BraintreeTokenRepository

/**
 * Use-case: getBraintreeToken
 */
class BraintreeTokenUseCase(private val repository: BraintreeTokenRepository) {

    /**
     * Nothing here caches or unwraps the token, so every call goes back to the repository and
     * returns its ApiResult.
     */
    suspend fun execute(): ApiResult<BraintreeTokenResponse> =
        repository.getBraintreeToken()
}
