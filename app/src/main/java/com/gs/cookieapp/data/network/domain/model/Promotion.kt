/*
 * Gson-mapped promotion payload: delivery mode, a changes flag, product and bundle lists, a
 * delivery address and an email. Every field is nullable, so a missing key, including either list,
 * comes through as null rather than empty.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class Promotion(
    @SerializedName("deliveryMode")
    val deliveryMode: String?,
    @SerializedName("hasChanges")
    val hasChanges: Boolean?,
    @SerializedName("products")
    val products: List<Product>?,
    @SerializedName(value = "deliveryAddress")
    val deliveryAddress: DeliveryAddress?,
    @SerializedName(value = "emailAddress")
    val emailAddress: String?,
    @SerializedName(value = "bundles")
    val bundles: List<BundleProducts>?

)
