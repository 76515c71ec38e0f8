package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * One shared instance; calling it never allocates or stores anything.
 */
object OrderAddressValidationScreen25 : () -> Unit {
    override fun invoke() {
        // Default callback; does nothing
    }
}
