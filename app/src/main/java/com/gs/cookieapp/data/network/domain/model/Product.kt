/*
 * Gson-mapped product with a string price and a string quantity; only quantity can be changed
 * after parsing.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("code")
    val code: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("quantity")
    var quantity: String?
)
