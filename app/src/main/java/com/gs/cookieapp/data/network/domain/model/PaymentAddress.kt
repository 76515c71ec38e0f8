/*
 * Holds a payment address that Gson parses from the annotated JSON keys: name, phone, email, up to
 * three address lines, town, state and zip code.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so any key missing from the JSON leaves its field null.
 */
data class PaymentAddress(
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("zipCode")
    val zipCode: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("town")
    val town: String?,
    @SerializedName("addressLine1")
    val addressLine1: String?,
    @SerializedName("addressLine2")
    val addressLine2: String?,
    @SerializedName("addressLine3")
    val addressLine3: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("email")
    val email: String?
)
