package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.ForgotPassword
import com.gs.cookieapp.data.network.domain.model.ForgotPasswordResponse
import com.gs.cookieapp.data.network.domain.repositories.ForgotPasswordRepository

/**
 * Use-case: forgotPassword
 */
class ForgotPasswordUseCase(private val repository: ForgotPasswordRepository) {
    
    /**
     * Executes the forgot password flow.
     *
     * @param email Domain model for the password reset request
     * @return ApiResult containing the password reset response
     */
    suspend fun execute(email: ForgotPassword): ApiResult<ForgotPasswordResponse> {
        // The parameter is named email but holds the whole ForgotPassword request, which is
        // forwarded unchanged; nothing is checked or trimmed here.
        return repository.forgotPassword(email)
    }
}
