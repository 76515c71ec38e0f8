/*
 * Describes an orders payload that Gson fills through the annotated JSON keys, with one nullable
 * object for each order section and a type string.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The cookies-in-hand section is read from the JSON key cookesInHandOrders, so the annotation, not
 * the property name, decides which key fills it.
 */
data class OrdersResponse(
    @SerializedName("approveForDeliveryOrders")
    val approveForDeliveryOrders: ApproveForDeliveryOrders?,
    @SerializedName("cookesInHandOrders")
    val cookiesInHandOrders: CookiesInHandOrders?,
    @SerializedName("shippedOrders")
    val shippedOrders: ShippedOrders?,
    @SerializedName("ordersToDeliverOrders")
    val ordersToDeliverOrders: OrdersToDeliverOrders?,
    @SerializedName("donationOrders")
    val donationOrders: DonationOrders?,
    @SerializedName("ordersDeliveredOrders")
    val ordersDeliveredOrders: OrdersDeliveredOrders?,
    @SerializedName("type")
    val type: String
)
