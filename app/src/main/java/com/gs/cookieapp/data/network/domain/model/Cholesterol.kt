package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Cholesterol values of a cookie
 * @param grams : String
 * @param percent : String
 */
data class Cholesterol(
    @SerializedName("grams")
    val grams: String,
    @SerializedName("percent")
    val percent: String
)
