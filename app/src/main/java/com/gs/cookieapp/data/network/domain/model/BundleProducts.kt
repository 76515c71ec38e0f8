/*
 * Lists gift box products, and giftMessage and code are var, so they can be changed after parsing.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class BundleProducts(
    @SerializedName("products")
    val products: List<ProductGiftBox>? ,
    @SerializedName("giftMessage")
    var giftMessage: String?,
    @SerializedName("code")
    var code: String?
)
