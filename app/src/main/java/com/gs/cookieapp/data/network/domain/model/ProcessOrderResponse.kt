/*
 * Gson-parsed reply holding a type, an error code and an error message; any absent key leaves its
 * field null.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class ProcessOrderResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?
)
