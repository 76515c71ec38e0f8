/*
 * Holds a Gson-parsed list of orders with flags for how its section is shown, plus error fields
 * and a type.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves it null; totalOrderCount is read
 * as sent, not counted from orders.
 */
data class OrderListResponse(
    @SerializedName("expandSection") val expandSection: Boolean?,
    @SerializedName("errorMessage") val errorMessage: String?,
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("orders") val orders: List<OrdersItem>?,
    @SerializedName("showSection") val showSection: Boolean?,
    @SerializedName("type") val type: String?,
    @SerializedName("canViewDetails") val canViewDetails: Boolean?,
    @SerializedName("totalOrderCount") val totalOrderCount: Int?,
    @SerializedName("expiringOrders") val expiringOrders: Boolean?
)
