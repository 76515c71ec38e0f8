/*
 * Describes an in-hand orders section that Gson reads from JSON; every field is nullable, so any
 * key absent from the payload leaves that field null.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class CookiesInHandOrders(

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
