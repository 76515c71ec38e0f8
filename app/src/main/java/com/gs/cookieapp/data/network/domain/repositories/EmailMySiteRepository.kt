/*
 * Declares a suspend call that sends EmailData for a site and returns the email response wrapped
 * in ApiResult.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.EmailData
import com.gs.cookieapp.data.network.domain.model.EmailMySiteResponse

interface EmailMySiteRepository {
    suspend fun sendEmail(
        siteId: String,
        emailData: EmailData
    ): ApiResult<EmailMySiteResponse>
}
