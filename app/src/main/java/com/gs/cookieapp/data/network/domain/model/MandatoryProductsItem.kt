/*
 * Pairs a Product with a quantity, both nullable, as read from JSON.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class MandatoryProductsItem(
    @SerializedName("product")
    val product: Product?,
    @SerializedName("quantity")
    val quantity: Int?
)
