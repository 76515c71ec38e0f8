/*
 * Builds a normalized copy of a DeliveryAddress. @file:JvmName sets the class name Java callers
 * see for these top-level functions.
 */
@file:JvmName("DeliveryAddressKt")

package com.gs.cookieapp.data.network.domain.model

import com.gs.cookieapp.utils.extensions.formatPhoneNumber
import com.gs.cookieapp.utils.extensions.formatZipCode

fun DeliveryAddress.cloneDeliveryAddress(): DeliveryAddress {
    // Trims every text field except zip code and phone number, which go through formatZipCode and
    // formatPhoneNumber instead.
    return DeliveryAddress(
        firstName = firstName.trim(),
        lastName = lastName.trim(),
        zipCode = zipCode.formatZipCode(),
        phoneNumber = phoneNumber.formatPhoneNumber(),
        town = town.trim(),
        addressLine1 = addressLine1.trim(),
        addressLine2 = addressLine2.trim(),
        addressLine3 = addressLine3.trim(),
        state = state.trim()
    )
}
