/*
 * Holds a delivery address in mutable Gson-mapped fields, each defaulting to an empty string.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The properties are var and can be edited in place. cloneDeliveryAddress returns a normalized
 * copy and leaves this instance unchanged.
 */
data class DeliveryAddress(
    @SerializedName("firstName") var firstName: String = "",
    @SerializedName("lastName") var lastName: String = "",
    @SerializedName("zipCode") var zipCode: String = "",
    @SerializedName("phoneNumber") var phoneNumber: String = "",
    @SerializedName("town") var town: String = "",
    @SerializedName("addressLine1") var addressLine1: String = "",
    @SerializedName("addressLine2") var addressLine2: String = "",
    @SerializedName("addressLine3") var addressLine3: String = "",
    @SerializedName("state") var state: String = "",
)
