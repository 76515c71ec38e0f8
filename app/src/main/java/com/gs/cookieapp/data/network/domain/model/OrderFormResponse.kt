/*
 * Carries the Gson-parsed order form reply: error fields, a type, a cart id and product lists.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class OrderFormResponse(
    @SerializedName("errorMessage") val errorMessage: String?,
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("mobileCartId") val mobileCartId: String?,
    @SerializedName("bundleproducts") val bundleProducts: List<BundleGift>?,
    @SerializedName("products") val products: List<ProductItem>?
)
