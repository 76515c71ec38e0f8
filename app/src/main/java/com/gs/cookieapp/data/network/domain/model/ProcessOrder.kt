/*
 * Holds one order number, written and read by Gson under the orderNumber key.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class ProcessOrder(
    @SerializedName("orderNumber")
    val orderNumber: String
)
