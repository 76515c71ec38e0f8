package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.LoginTokenResponse
import com.gs.cookieapp.data.network.domain.repositories.LoginRepository

/**
 * Use-case: login
 */
class LoginUseCase(private val repository: LoginRepository) {

    /**
     * Executes the login flow.
     *
     * @param uid        User ID
     * @param credential User credential
     * @param clientType Client type identifier
     * @return ApiResult containing the login token response
     */
    suspend fun execute(uid: String, credential: String, clientType: String): ApiResult<LoginTokenResponse> {
        // uid, credential and clientType go to the repository in this order, unchanged; nothing
        // here checks for empty values or stores the token.
        return repository.login(uid, credential, clientType)
    }
}
