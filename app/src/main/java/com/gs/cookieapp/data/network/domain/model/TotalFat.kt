/*
 * Fat grams and percent, stored as the raw strings found in the JSON.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class TotalFat(
    @SerializedName("grams")
    val grams: String,
    @SerializedName("percent")
    val percent: String
)
