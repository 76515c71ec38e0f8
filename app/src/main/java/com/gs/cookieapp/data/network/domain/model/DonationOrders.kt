/*
 * Gson fills this holder with a list of donation orders, display flags for the section and a total
 * order count; every field is nullable, so absent keys read as null.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class DonationOrders(

	@field:SerializedName("expandSection")
	val expandSection: Boolean?,

	@field:SerializedName("orders")
	val orders: List<OrdersItem>?,

	@field:SerializedName("showSection")
	val showSection: Boolean?,

	@field:SerializedName("canViewDetails")
	val canViewDetails: Boolean?,

	@field:SerializedName("totalOrderCount")
	val totalOrderCount: Int?,

	@field:SerializedName("expiringOrders")
	val expiringOrders: Boolean?
)
