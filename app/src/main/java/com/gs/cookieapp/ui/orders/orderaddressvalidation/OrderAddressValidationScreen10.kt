package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Ignores hasError, so reporting true or false has no effect here.
 */
object OrderAddressValidationScreen10 : (Boolean) -> Unit {
    override fun invoke(hasError: Boolean) {
        // Default callback; does nothing
    }
}
