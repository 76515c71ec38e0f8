/*
 * Gson maps the reply to a mail request into this holder: the emailSent flag plus type, error code
 * and error message strings.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class EmailMySiteResponse(

    @field:SerializedName("type")

    val type: String,

    @field:SerializedName("errorCode")

    val errorCode: String,

    @field:SerializedName("errorMessage")

    val errorMessage: String,

    @field:SerializedName("emailSent")

    val emailSent: Boolean
)
