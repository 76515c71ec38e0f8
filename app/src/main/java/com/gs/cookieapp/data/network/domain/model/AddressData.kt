/*
 * Holds one postal address as Gson reads it from JSON; each serialized key equals its property
 * name, and all six fields are non-null strings.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class AddressData(
    @SerializedName("zipCode")
    val zipCode: String,
    @SerializedName("town")
    val town: String,
    @SerializedName("addressLine1")
    val addressLine1: String,
    @SerializedName("addressLine2")
    val addressLine2: String,
    @SerializedName("addressLine3")
    val addressLine3: String,
    @SerializedName("state")
    val state: String
)
