package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.EmailData
import com.gs.cookieapp.data.network.domain.model.EmailMySiteResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface EmailApi {

    /**
     * Purpose: Api call to send email to specified mail address.
     * Api contains all necessary details require for sending mail to users.
     * @param siteId is the unique id of site.
     * @param emailData parameter which accepts all necessary details for sending User mail address and other required details.
     * */

    @Headers("isAuthRequired: true")
    @POST("mobileapp/api/shareEmail/{id}")
    suspend fun sendEmailMySite(
        @Path("id") siteId: String,
        @Body emailData: EmailData

    ) : Response<EmailMySiteResponse>
}
