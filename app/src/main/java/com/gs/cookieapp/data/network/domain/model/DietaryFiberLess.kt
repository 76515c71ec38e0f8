/*
 * Gson maps a dietary fiber amount into this holder, with grams and percent both kept as strings.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class DietaryFiberLess(

	@field:SerializedName("grams")
	val grams: String,

	@field:SerializedName("percent")
	val percent: String
)
