/*
 * Loads user data, typed as LoginResponse, from UserDataApi and returns the ApiResult from
 * safeApiCall.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.UserDataApi
import com.gs.cookieapp.data.network.domain.model.LoginResponse
import com.gs.cookieapp.data.network.domain.repositories.UserDataRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

class UserDataRepositoryImp(val api: UserDataApi) : UserDataRepository {
    override suspend fun getUserData(): ApiResult<LoginResponse> {
        // The call takes no arguments, so nothing here tells the API which user to load.
        return safeApiCall { api.getUserData() }
    }

}
