/*
 * Maps a JSON object through Gson onto an order list, a total count and display flags; every field
 * is nullable, so callers must handle missing keys.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class ApproveForDeliveryOrders(
    @SerializedName("expandSection") val expandSection : Boolean?,
    @SerializedName("orders") val orders: List<OrdersItem>?,
    @SerializedName("showSection") val showSection : Boolean?,
    @SerializedName("canViewDetails") val canViewDetails: Boolean?,
    @SerializedName("totalOrderCount") val totalOrderCount: Int?,
    @SerializedName("expiringOrders") val expiringOrders: Boolean?
)
