/*
 * A Gson-mapped nutrition value giving potassium grams and percent, both as strings.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class Potassium(
    @SerializedName("grams")
    val grams: String,
    @SerializedName("percent")
    val percent: String
)
