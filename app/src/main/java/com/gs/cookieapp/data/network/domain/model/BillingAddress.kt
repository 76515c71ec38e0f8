/*
 * Mutable Gson-mapped billing address with empty-string defaults, which can be blanked in place,
 * checked for missing required parts, or copied with reformatted zip and phone.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName
import com.gs.cookieapp.utils.extensions.formatPhoneNumber
import com.gs.cookieapp.utils.extensions.formatZipCode

data class BillingAddress(
    @SerializedName("firstName") var firstName: String = "",
    @SerializedName("lastName") var lastName: String = "",
    @SerializedName("zipCode") var zipCode: String = "",
    @SerializedName("phoneNumber") var phoneNumber: String = "",
    @SerializedName("town") var town: String = "",
    @SerializedName("addressLine1") var addressLine1: String = "",
    @SerializedName("addressLine2") var addressLine2: String = "",
    @SerializedName("state") var state: String = ""
) {
    /**
     * Blanks all eight fields in place, so isBillingAddressEmpty then returns true for this
     * instance.
     */
    fun clearAddressData() {
        firstName= ""
        lastName = ""
        zipCode = ""
        phoneNumber = ""
        town = ""
        addressLine1 = ""
        addressLine2 = ""
        state = ""
    }

    /**
     * True when any of addressLine1, state, town or zipCode is blank, including whitespace-only;
     * names, phone and addressLine2 are optional.
     */
    fun isBillingAddressEmpty(): Boolean {
        return addressLine1.isBlank()||state.isBlank()||town.isBlank()||zipCode.isBlank()
    }
}

fun BillingAddress.cloneBillingAddress(): BillingAddress {
    return BillingAddress(firstName, lastName, zipCode.formatZipCode(), phoneNumber.formatPhoneNumber(), town, addressLine1, addressLine2, state)
}
