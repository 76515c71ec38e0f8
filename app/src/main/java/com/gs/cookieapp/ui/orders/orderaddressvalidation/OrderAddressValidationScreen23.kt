package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Stateless singleton, so reference equality holds between all its uses.
 */
object OrderAddressValidationScreen23 : () -> Unit {
    override fun invoke() {
        // Default callback; does nothing
    }
}
