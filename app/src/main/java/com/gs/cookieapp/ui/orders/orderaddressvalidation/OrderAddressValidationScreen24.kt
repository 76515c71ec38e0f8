package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Takes no arguments and keeps no state between calls.
 */
object OrderAddressValidationScreen24 : () -> Unit {
    override fun invoke() {
        // Default callback; does nothing
    }
}
