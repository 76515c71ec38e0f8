/*
 * Carries an address-validation reply: the entered address, an optional recommended address, and
 * flags plus a header message for a popup. Every field is nullable, so a missing JSON key simply
 * leaves null.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class AddressResponse(
    @SerializedName("confidenceLevel")
    val confidenceLevel: Int?,
    @SerializedName("popupHeaderMessage")
    val popupHeaderMessage: String?,
    @SerializedName("address")
    val address: AddressData?,
    @SerializedName("validated")
    val validated: Boolean?,
    @SerializedName("showPopup")
    val showPopup: Boolean?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("residentialIndicator")
    val residentialIndicator: String?,
    @SerializedName("recommendedAddress")
    val recommendedAddress: AddressData?,
    @SerializedName("showRecommendedAddress")
    val showRecommendedAddress: Boolean?
)
