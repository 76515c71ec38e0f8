package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Ignores hasError, so an error flag raised here is lost.
 */
object OrderAddressValidationScreen26 : (Boolean) -> Unit {
    override fun invoke(hasError: Boolean) {
        // Default callback; does nothing
    }
}
