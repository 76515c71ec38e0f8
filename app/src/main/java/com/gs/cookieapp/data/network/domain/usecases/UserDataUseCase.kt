package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.LoginResponse
import com.gs.cookieapp.data.network.domain.repositories.UserDataRepository

/**
 * Use case for fetching user data
 */
class UserDataUseCase(
    private val repository: UserDataRepository
) {
    /**
     * Executes the use case to fetch user data
     * @return ApiResult containing the LoginResponse
     */
    suspend fun execute(): ApiResult<LoginResponse> {
        // Takes no arguments; the user data comes back typed as LoginResponse, exactly as the
        // repository returns it.
        return repository.getUserData()
    }
}
