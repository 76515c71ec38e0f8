/*
 * Maps the client token reply from Gson, with its error code, message and type as non-null
 * strings.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class BraintreeTokenResponse(
    @SerializedName("clientToken")
    val clientToken: String,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("type")
    val type: String
)
