/*
 * Overall price read by Gson; formattedValue is ready to show, while value holds the number for
 * arithmetic.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class TotalPrice(
    @SerializedName("currencyIso")
    val currencyIso: String?,
    @SerializedName("priceType")
    val priceType: String?,
    @SerializedName("formattedValue")
    val formattedValue: String?,
    @SerializedName("value")
    val value: Double?
)
