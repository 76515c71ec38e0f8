/*
 * Gson-mapped price including tax; every field is nullable, so callers must handle any key missing
 * from the JSON.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class TotalPriceWithTax(
    @SerializedName("currencyIso")
    val currencyIso: String?,
    @SerializedName("priceType")
    val priceType: String?,
    @SerializedName("formattedValue")
    val formattedValue: String?,
    @SerializedName("value")
    val value: Double?
)
