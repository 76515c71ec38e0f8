/*
 * Holds one promotion entry as Gson reads it from JSON, using the serialized names on each field.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The message lists are typed as Any, so Gson fills them with its generic maps, strings or
 * numbers.
 */
data class PromotionData(
    @SerializedName("promotionType")
    val promotionType: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("firedMessages")
    val firedMessages: List<Any>,
    @SerializedName("couldFireMessages")
    val couldFireMessages: List<Any>
)
