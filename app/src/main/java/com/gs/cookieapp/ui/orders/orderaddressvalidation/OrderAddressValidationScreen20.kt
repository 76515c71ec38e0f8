package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Ignores extension; empty text and long text behave identically.
 */
object OrderAddressValidationScreen20 : (String) -> Unit {
    override fun invoke(extension: String) {
        // Default callback; does nothing
    }
}
