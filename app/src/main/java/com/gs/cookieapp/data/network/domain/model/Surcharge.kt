/*
 * Gson-read surcharge with an amount and a flag, both nullable when JSON omits them.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class Surcharge(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("hasSurcharge")
    val hasSurcharge: Boolean?
)
