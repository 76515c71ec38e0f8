/*
 * Holds an iron amount as grams and percent, both kept as text.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class Iron(
    @SerializedName("grams") val grams: String,
    @SerializedName("percent") val percent: String
)
