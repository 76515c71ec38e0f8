/*
 * Wraps a promotion reply. Every field is nullable, so a missing key stays null.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class PromotionResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("cart")
    val cart: Cart?,
    @SerializedName("surcharge")
    val surcharge: Surcharge?
)
