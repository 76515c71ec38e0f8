package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Ignores phoneNumber, so any digits or separators are accepted unchecked.
 */
object OrderAddressValidationScreen19 : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        // Default callback; does nothing
    }
}
