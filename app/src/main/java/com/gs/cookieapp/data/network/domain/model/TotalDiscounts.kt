/*
 * Discount total read by Gson, with the same four nullable money fields as the other price models
 * shown here.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class TotalDiscounts(
    @SerializedName("currencyIso")
    val currencyIso: String?,
    @SerializedName("priceType")
    val priceType: String?,
    @SerializedName("formattedValue")
    val formattedValue: String?,
    @SerializedName("value")
    val value: Double?
)
