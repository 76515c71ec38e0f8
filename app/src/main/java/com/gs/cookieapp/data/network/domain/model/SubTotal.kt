/*
 * Holds a subtotal price with the same fields as QuoteDiscounts, and each of them may be null.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class SubTotal(
    @SerializedName("currencyIso")
    val currencyIso: String?,
    @SerializedName("priceType")
    val priceType: String?,
    @SerializedName("formattedValue")
    val formattedValue: String?,
    @SerializedName("value")
    val value: Double?
)
