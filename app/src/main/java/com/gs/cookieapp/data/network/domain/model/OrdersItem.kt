/*
 * Describes one order as Gson parses it: order number, purchase count, display time,
 * salesApplication, dateActioned, both addresses and days left to approve.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Counts are Int?, so a missing key gives null rather than zero, and callers must tell the two
 * apart.
 */
data class OrdersItem(
    @SerializedName("paymentAddress") val paymentAddress: PaymentAddress?,
    @SerializedName("orderTimeDisplay") val orderTimeDisplay: String?,
    @SerializedName("numberPurchased") val numberPurchased: Int?,
    @SerializedName("orderNumber") val orderNumber: String?,
    @SerializedName("salesApplication") val salesApplication: String?,
    @SerializedName("dateActioned") val dateActioned: String?,
    @SerializedName("deliveryAddress") val deliveryAddress: DeliveryAddress?,
    @SerializedName("daysLeftToApprove") val daysLeftToApprove: Int?
)
