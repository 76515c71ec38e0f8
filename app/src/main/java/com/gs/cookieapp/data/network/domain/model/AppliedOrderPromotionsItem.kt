/*
 * Describes one promotion applied to an order; the two lists are typed Any?, so their elements
 * keep whatever generic shape Gson gives them.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class AppliedOrderPromotionsItem(
    @SerializedName("giveAwayCouponCodes")
    val giveAwayCouponCodes: List<Any?>?,
    @SerializedName("consumedEntries")
    val consumedEntries: List<Any?>?,
    @SerializedName("promotionData")
    val promotionData: PromotionData?,
    @SerializedName("description")
    val description: String?,
)
