/*
 * Gson-mapped tax total whose fields are declared non-null, unlike the price-with-tax model, with
 * value held as a Double.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class TotalTax(
    @SerializedName("currencyIso")
    val currencyIso: String,
    @SerializedName("priceType")
    val priceType: String,
    @SerializedName("formattedValue")
    val formattedValue: String,
    @SerializedName("value")
    val value: Double
)
