package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.LoginApi
import com.gs.cookieapp.data.network.domain.model.LoginTokenResponse
import com.gs.cookieapp.data.network.domain.repositories.LoginRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

/**
 * Implementation of [LoginRepository] that interacts with the [LoginApi].
 *
 * @property api The API interface for performing login network calls.
 */
class LoginRepositoryApiImp(val api: LoginApi) : LoginRepository {

    override suspend fun login(
        uid: String,
        credential: String,
        clientType: String
    ): ApiResult<LoginTokenResponse> {
        // Wrap the API call in safeApiCall
        return safeApiCall {
            // uid, credential and clientType are all Strings, so the compiler will not catch two
            // swapped arguments; this order has to match the order LoginApi.login declares.
            api.login(
                uid,
                credential,
                clientType
            )
        }
    }
}
