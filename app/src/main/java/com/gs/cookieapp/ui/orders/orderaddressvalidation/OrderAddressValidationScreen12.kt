package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Ignores streetAddress; every value, including empty, is discarded without effect.
 */
object OrderAddressValidationScreen12 : (String) -> Unit {
    override fun invoke(streetAddress: String) {
        // Default callback; does nothing
    }
}
