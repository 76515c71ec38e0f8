/*
 * Holds the login reply read from JSON: validation and error fields, the list of girls, and
 * fulfillment-date details.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key absent from the JSON leaves its
 * property null.
 */
data class LoginResponse(
    @SerializedName("mobileLastLogin") val mobileLastLogin: String? = null,
    @SerializedName("validated") val validated: String? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("girls") val girls: List<GirlsData>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("initialLogin") val initialLogin: String? = null,
    @SerializedName("keepMeLogin") val keepMeLogin: Boolean? = null,
    @SerializedName("cookieFulfillmentDate") val cookieFulfillmentDate: String? = null,
    @SerializedName("fulfillmentDatePast") val fulfillmentDatePast: Boolean? = null,
)
