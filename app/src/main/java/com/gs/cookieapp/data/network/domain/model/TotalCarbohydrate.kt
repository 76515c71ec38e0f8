/*
 * Carbohydrate grams and percent, kept as strings exactly as the JSON delivers them.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class TotalCarbohydrate(
    @SerializedName("grams")
    val grams: String,
    @SerializedName("percent")
    val percent: String
)
