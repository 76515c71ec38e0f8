package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Takes nothing, returns Unit, and leaves all state untouched.
 */
object OrderAddressValidationScreen29 : () -> Unit {
    override fun invoke() {
        // Default callback; does nothing
    }
}
