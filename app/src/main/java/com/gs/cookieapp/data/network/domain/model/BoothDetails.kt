/*
 * Holds one booth as parsed by Gson. Every field is nullable and defaults to null, so absent JSON
 * keys stay unset. Its text form shows the physical name, then on the next line the physical start
 * and end times, each passed through formatToCST from the booth API date format to the booth time
 * format.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName
import com.gs.cookieapp.utils.enums.DateTimeFormats.BoothApiDateFormat
import com.gs.cookieapp.utils.enums.DateTimeFormats.BoothTimeFormat
import com.gs.cookieapp.utils.extensions.formatToCST

data class BoothDetails(

    @SerializedName("address")
    val address: String? = null,
    @SerializedName("address2")
    val address2: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("endDatePhysical")
    val endDatePhysical: String? = null,
    @SerializedName("isAllowDelivery")
    val isAllowDelivery: Boolean? = null,
    @SerializedName("isVirtualBoothEnabled")
    val isVirtualBoothEnabled: Boolean? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("namePhysical")
    val namePhysical: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("startDatePhysical")
    val startDatePhysical: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("zipCode")
    val zipCode: String? = null

){
    override fun toString(): String {
        // Only the physical fields are read. A null namePhysical prints as the text null, and the
        // two times are joined by a bare hyphen.
        return "$namePhysical: \n" +
                "${startDatePhysical.formatToCST(BoothApiDateFormat.value,BoothTimeFormat.value)}" +
                "-${endDatePhysical.formatToCST(BoothApiDateFormat.value,BoothTimeFormat.value)}"
    }
}
