package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The customer that the seller's site link is e-mailed to.
 */
data class EmailData(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("email")
    val email: String
)
