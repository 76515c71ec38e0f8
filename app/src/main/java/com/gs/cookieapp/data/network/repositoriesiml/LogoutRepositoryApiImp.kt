/*
 * Ends the session through the logout API and returns whatever safeApiCall produces.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.LogoutApi
import com.gs.cookieapp.data.network.domain.repositories.LogoutRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

/**
 * Retrofit impl of [LogoutRepository]
 */
class LogoutRepositoryApiImp(val api: LogoutApi) : LogoutRepository {

    /**
     * Because the result type is out Any, callers get no typed response body to read.
     */
    override suspend fun logout(): ApiResult<out Any> {
        return safeApiCall { api.logout() }
    }
}
