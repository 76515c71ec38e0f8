/*
 * Declares a suspend call that takes a ForgotPassword object, not a plain string, and returns the
 * response wrapped in ApiResult.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.ForgotPassword
import com.gs.cookieapp.data.network.domain.model.ForgotPasswordResponse

interface ForgotPasswordRepository {
    suspend fun forgotPassword(
        email: ForgotPassword
    ): ApiResult<ForgotPasswordResponse>
}
