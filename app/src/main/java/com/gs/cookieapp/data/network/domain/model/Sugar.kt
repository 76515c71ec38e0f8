/*
 * Carries sugar nutrition figures from JSON as plain strings, with no numeric parsing or unit
 * conversion.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class Sugar(
    @SerializedName("total")
    val total: String,
    @SerializedName("grams")
    val grams: String,
    @SerializedName("percent")
    val percent: String
)
