/*
 * Gson-mapped gift box entry: a product code plus an Int quantity that can be changed after
 * parsing.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class ProductGiftBox(
    @SerializedName("code")
    val code: String?,
    @SerializedName("quantity")
    var quantity: Int?
)
