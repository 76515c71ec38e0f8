package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * No arguments and no state, so call order never matters.
 */
object OrderAddressValidationScreen27 : () -> Unit {
    override fun invoke() {
        // Default callback; does nothing
    }
}
