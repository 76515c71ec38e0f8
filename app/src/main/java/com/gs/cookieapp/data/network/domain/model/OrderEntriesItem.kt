/*
 * Describes one order entry parsed by Gson; any absent JSON key leaves its field null.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class OrderEntriesItem(
    @SerializedName("code")
    val code: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("name")
    val name: String?
)
