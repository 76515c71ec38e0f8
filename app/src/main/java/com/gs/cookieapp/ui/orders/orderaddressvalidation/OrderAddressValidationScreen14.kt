package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Ignores city; one stateless instance serves every caller the same way.
 */
object OrderAddressValidationScreen14 : (String) -> Unit {
    override fun invoke(city: String) {
        // Default callback; does nothing
    }
}
