package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Shared stateless instance; repeated or concurrent calls change nothing.
 */
object OrderAddressValidationScreen28 : () -> Unit {
    override fun invoke() {
        // Default callback; does nothing
    }
}
