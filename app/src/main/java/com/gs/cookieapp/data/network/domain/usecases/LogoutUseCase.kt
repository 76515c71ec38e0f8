package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.repositories.LogoutRepository

/**
 * Use-case: logout
 */
class LogoutUseCase(private val repository: LogoutRepository) {

    /**
     * Returns ApiResult<Any?>, so callers get no typed body; nothing here clears local state.
     */
    suspend fun execute(): ApiResult<Any?> {
        return repository.logout()
    }
}
