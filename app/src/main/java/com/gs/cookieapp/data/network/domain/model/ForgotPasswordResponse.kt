/*
 * Gson maps a password-reset reply into type, error code and error message strings.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(

    @field:SerializedName("type")
    val type: String,

    @field:SerializedName("errorCode")
    val errorCode: String,

    @field:SerializedName("errorMessage")
    val errorMessage: String
)
