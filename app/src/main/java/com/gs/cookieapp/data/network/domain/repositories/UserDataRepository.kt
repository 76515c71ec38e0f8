/*
 * Declares a parameterless suspend call that fetches user data, typed as the login response model.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.LoginResponse

interface UserDataRepository {
    suspend fun getUserData(): ApiResult<LoginResponse>
}
