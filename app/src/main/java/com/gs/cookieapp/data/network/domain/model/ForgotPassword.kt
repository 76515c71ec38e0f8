package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The account whose password reset link is requested.
 */
data class ForgotPassword(
    @SerializedName("email")
    val email: String
)
