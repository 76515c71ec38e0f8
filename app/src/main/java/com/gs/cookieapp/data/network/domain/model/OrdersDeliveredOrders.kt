/*
 * Has the order section fields of OrderListResponse, without its error fields and type, as parsed
 * by Gson.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent JSON key arrives as null.
 */
data class OrdersDeliveredOrders(
    @SerializedName("expandSection") val expandSection: Boolean?,
    @SerializedName("orders") val orders: List<OrdersItem>?,
    @SerializedName("showSection") val showSection: Boolean?,
    @SerializedName("canViewDetails") val canViewDetails: Boolean?,
    @SerializedName("totalOrderCount") val totalOrderCount: Int?,
    @SerializedName("expiringOrders") val expiringOrders: Boolean?
)
