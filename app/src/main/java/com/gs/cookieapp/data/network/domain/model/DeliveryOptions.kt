/*
 * Gson fills this holder from a delivery-options reply, which carries error fields next to the
 * list of DeliveryMethodsItem entries.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class DeliveryOptions(

	@field:SerializedName("errorMessage")
	val errorMessage: String?,

	@field:SerializedName("errorCode")
	val errorCode: String?,

	@field:SerializedName("type")
	val type: String?,

	@field:SerializedName("deliveryMethods")
	val deliveryMethods: List<DeliveryMethodsItem>?
)
