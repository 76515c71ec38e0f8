/*
 * Gson-mapped discount with a currency code, a price type, a preformatted display string and its
 * numeric value; every field is nullable.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class ProductDiscounts(
    @SerializedName("currencyIso")
    val currencyIso: String?,
    @SerializedName("priceType")
    val priceType: String?,
    @SerializedName("formattedValue")
    val formattedValue: String?,
    @SerializedName("value")
    val value: Double?
)
