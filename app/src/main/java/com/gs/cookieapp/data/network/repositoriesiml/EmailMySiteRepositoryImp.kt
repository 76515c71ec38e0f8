package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.EmailApi
import com.gs.cookieapp.data.network.domain.model.EmailData
import com.gs.cookieapp.data.network.domain.model.EmailMySiteResponse
import com.gs.cookieapp.data.network.domain.repositories.EmailMySiteRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

/**
 * Implementation of [EmailMySiteRepository].
 * Handles the logic for sending email data to the server.
 *
 * @property api The Retrofit interface used for network communication.
 */
class EmailMySiteRepositoryImp(
    val api: EmailApi
) : EmailMySiteRepository {

    override suspend fun sendEmail(
        siteId: String,
        emailData: EmailData
    ): ApiResult<EmailMySiteResponse> = safeApiCall {
        // siteId and emailData go to the API in the order received, with no checks here; callers
        // get the ApiResult built by safeApiCall rather than the raw response.
        api.sendEmailMySite(
            siteId,
            emailData
        )
    }
}
