/*
 * Gson maps a delivery price object from JSON into this holder, with the amount both as a number
 * and as display text; every field is nullable.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class DeliveryCost(

	@field:SerializedName("currencyIso")
	val currencyIso: String?,

	@field:SerializedName("priceType")
	val priceType: String?,

	@field:SerializedName("formattedValue")
	val formattedValue: String?,

	@field:SerializedName("value")
	val value: Double?
)
