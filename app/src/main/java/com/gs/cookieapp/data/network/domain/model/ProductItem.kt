/*
 * Gson-mapped product entry with a price, a charity name and three delivery flags; code and
 * quantity stay mutable after parsing.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Quantity is a nullable Double here, unlike the String quantity in Product.
 */
data class ProductItem(
    @SerializedName("code")
    var code: String?,
    @SerializedName("allowForShipping")
    val allowForShipping: Boolean?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("charityName")
    val charityName: String?,
    @SerializedName("allowForGirlDelivery")
    val allowForGirlDelivery: Boolean?,
    @SerializedName("allowForHandDelivery")
    val allowForHandDelivery: Boolean?,
    @SerializedName("quantity")
    var quantity: Double?
)
