package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * One delivery method the site offers, such as shipped or hand-delivery.
 */
data class DeliveryMethodsItem(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?
)
