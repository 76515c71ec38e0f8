/*
 * Holds an order submission as a Gson-mapped data class, where each property is written under the
 * JSON key in its @SerializedName annotation, which here matches the Kotlin name. Product and
 * bundle lists and separate delivery and billing addresses sit beside contact, amount and
 * delivery-mode fields.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The three booth and date fields default to empty strings, so Kotlin callers may leave them out.
 * Gson still writes them as "" rather than dropping them.
 */
data class PlaceOrder(
    @SerializedName("confidenceLevel")
    val confidenceLevel: Int,
    @SerializedName("secondaryDeliveryMode")
    val secondaryDeliveryMode: String,
    @SerializedName("deliveryMethod")
    val deliveryMethod: String,
    @SerializedName("mobileCartId")
    val mobileCartId: String,
    @SerializedName("howDoYouCustomer")
    val howDoYouCustomer: String,
    @SerializedName("products")
    val products: List<Product>,
    @SerializedName("recommendedAddressAccepted")
    val recommendedAddressAccepted: Boolean,
    @SerializedName("alumni")
    val alumni: String,
    @SerializedName("totalAmount")
    val totalAmount: String,
    @SerializedName("emailAddress")
    val emailAddress: String,
    @SerializedName("bundleProducts")
    val bundleProducts: List<BundleProducts>,
    @SerializedName("deliveryAddress")
    val deliveryAddress: DeliveryAddress,
    @SerializedName("joinOrVolunteer")
    val joinOrVolunteer: String,
    @SerializedName("shippingAmount")
    val shippingAmount: String,
    @SerializedName("billingAddress")
    val billingAddress: BillingAddress,
    @SerializedName("boothId")
    val boothId : String = "",
    @SerializedName("startDatePhysical")
    val startDatePhysical : String = "",
    @SerializedName("endDatePhysical")
    val endDatePhysical : String = "",

    @SerializedName("nonce")
    val nonce: String
)
