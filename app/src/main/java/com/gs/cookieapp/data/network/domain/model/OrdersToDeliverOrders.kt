/*
 * Models one order section as Gson reads it: display flags, the list of orders and a total count.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and so are the list items, so missing keys parse to null.
 */
data class OrdersToDeliverOrders(
    @SerializedName("expandSection")
    val expandSection: Boolean?,
    @SerializedName("orders")
    val orders: List<OrdersItem?>?,
    @SerializedName("showSection")
    val showSection: Boolean?,
    @SerializedName("canViewDetails")
    val canViewDetails: Boolean?,
    @SerializedName("totalOrderCount")
    val totalOrderCount: Int?,
    @SerializedName("expiringOrders")
    val expiringOrders: Boolean?
)
