/*
 * Groups shipped orders with flags for showing, expanding and viewing details, plus a total count.
 * Every field is nullable, so callers must handle missing values.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class ShippedOrders(
    @SerializedName("expandSection")
    val expandSection: Boolean?,
    @SerializedName("orders")
    val orders: List<OrdersItem>?,
    @SerializedName("showSection")
    val showSection: Boolean?,
    @SerializedName("canViewDetails")
    val canViewDetails: Boolean?,
    @SerializedName("totalOrderCount")
    val totalOrderCount: Int?,
    @SerializedName("expiringOrders")
    val expiringOrders: Boolean?
)
