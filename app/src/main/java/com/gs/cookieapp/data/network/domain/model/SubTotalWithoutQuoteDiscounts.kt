/*
 * Holds one money amount read from JSON by Gson: currency code, price type, a display string and a
 * numeric value, each null when absent.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class SubTotalWithoutQuoteDiscounts(
    @SerializedName("currencyIso")
    val currencyIso: String?,
    @SerializedName("priceType")
    val priceType: String?,
    @SerializedName("formattedValue")
    val formattedValue: String?,
    @SerializedName("value")
    val value: Double?
)
