/*
 * Maps an order result read through Gson. It carries the order number and delivery details
 * alongside error code, message and type fields, all typed as strings.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class PlaceOrderResponse(
    @SerializedName("emailAddress")
    val emailAddress: String,
    @SerializedName("orderNumber")
    val orderNumber: String,
    @SerializedName("deliveryTime")
    val deliveryTime: String,
    @SerializedName("deliveryMethod")
    val deliveryMethod: String,
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("errorCode")
    val errorCode: String,
    @SerializedName("type")
    val type: String

    )
