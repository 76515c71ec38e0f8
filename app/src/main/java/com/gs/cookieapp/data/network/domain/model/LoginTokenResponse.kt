/*
 * Holds the token reply read from JSON: the token, expiry details and error fields.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike LoginResponse, no property here is nullable or has a default.
 */
data class LoginTokenResponse(
    @SerializedName("expired") val expired: Boolean,
    @SerializedName("expiredIn") val expiredIn: Long,
    @SerializedName("errorMessage") val errorMessage: String,
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("type") val type: String,
    @SerializedName("token") val token: String,
)
