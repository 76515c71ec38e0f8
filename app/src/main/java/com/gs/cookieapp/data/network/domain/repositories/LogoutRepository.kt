/*
 * Declares a parameterless suspend logout whose ApiResult payload is untyped and nullable.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult

interface LogoutRepository {
    suspend fun logout(): ApiResult<Any?>
}
