package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.EmailData
import com.gs.cookieapp.data.network.domain.model.EmailMySiteResponse
import com.gs.cookieapp.data.network.domain.repositories.EmailMySiteRepository

/**
 * Use-case: sendEmail
 *
 * Parameters:
 *   siteId    — selected site ID.
 *   emailData — data of the email to send.
 */
class EmailMySiteUseCase(private val repository: EmailMySiteRepository) {

    /**
     * emailData is passed through as given, with no field checks here; siteId likewise goes to the
     * repository unchanged.
     */
    suspend fun execute(siteId: String, emailData: EmailData): ApiResult<EmailMySiteResponse> =
        repository.sendEmail(siteId, emailData)
}
