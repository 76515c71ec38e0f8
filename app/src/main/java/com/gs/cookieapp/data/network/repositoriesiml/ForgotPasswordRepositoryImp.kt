/*
 * Forwards a forgot-password request to the API and hands back the outcome as an ApiResult, so
 * callers get a result object instead of calling the API directly.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.ForgotPasswordApi
import com.gs.cookieapp.data.network.domain.model.ForgotPassword
import com.gs.cookieapp.data.network.domain.model.ForgotPasswordResponse
import com.gs.cookieapp.data.network.domain.repositories.ForgotPasswordRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

/**
 * Implementation of [ForgotPasswordRepository] using Retrofit/safeApiCall.
 *
 * @property api The API interface for Forgot Password.
 */
class ForgotPasswordRepositoryImp(val api: ForgotPasswordApi) :
    ForgotPasswordRepository {
    /**
     * The ForgotPassword model is passed through unchanged, with no local checks, so an empty or
     * malformed email reaches the API as given.
     */
    override suspend fun forgotPassword(email: ForgotPassword): ApiResult<ForgotPasswordResponse> {
        // Execute api
        return safeApiCall { api.forgotPassword(email) }
    }

}
