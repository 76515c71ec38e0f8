package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Single shared instance; invoking it any number of times changes nothing.
 */
object OrderAddressValidationScreen2 : () -> Unit {
    override fun invoke() {
        // Default callback; does nothing
    }
}
