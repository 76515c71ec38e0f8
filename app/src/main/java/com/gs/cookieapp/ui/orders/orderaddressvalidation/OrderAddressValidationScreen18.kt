package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Ignores email; no address format check runs on the value.
 */
object OrderAddressValidationScreen18 : (String) -> Unit {
    override fun invoke(email: String) {
        // Default callback; does nothing
    }
}
