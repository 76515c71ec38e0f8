package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Invoking it has no effect, whatever the number of calls.
 */
object OrderAddressValidationScreen31 : () -> Unit {
    override fun invoke() {
        // Default callback; does nothing
    }
}
