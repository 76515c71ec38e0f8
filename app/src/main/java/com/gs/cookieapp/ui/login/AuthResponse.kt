/*
 * Pairs the token login result with an optional user-data result, both wrapped in ApiResult.
 */
package com.gs.cookieapp.ui.login

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.LoginResponse
import com.gs.cookieapp.data.network.domain.model.LoginTokenResponse

/**
 * User data defaults to null, so the token result alone suffices.
 */
data class AuthResponse(
    val apiLoginResponseTokenResponse: ApiResult<LoginTokenResponse>,
    val apiUserDataResponse: ApiResult<LoginResponse>? = null
)
