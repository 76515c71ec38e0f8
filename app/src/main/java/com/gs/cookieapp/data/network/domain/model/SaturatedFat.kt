/*
 * Carries saturated fat grams and percent as strings for Gson mapping.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class SaturatedFat(
    @SerializedName("grams")
    val grams: String,
    @SerializedName("percent")
    val percent: String
)
