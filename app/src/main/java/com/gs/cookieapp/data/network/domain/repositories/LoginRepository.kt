/*
 * Declares a suspend login call that takes a uid, a credential and a client type and returns a
 * login token result.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.LoginTokenResponse

interface LoginRepository {
    suspend fun login(
        uid: String,
        credential: String,
        clientType: String
    ): ApiResult<LoginTokenResponse>
}
