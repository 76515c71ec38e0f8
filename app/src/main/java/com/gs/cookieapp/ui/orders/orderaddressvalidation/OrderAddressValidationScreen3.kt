package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * One instance for all callers, since the object holds no fields.
 */
object OrderAddressValidationScreen3 : () -> Unit {
    override fun invoke() {
        // Default callback; does nothing
    }
}
