/*
 * Gson-mapped vitamin D entry that keeps both grams and percent as strings, not numbers.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class VitaminD(
    @SerializedName("grams")
    val grams: String,
    @SerializedName("percent")
    val percent: String
)
