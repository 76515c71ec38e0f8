package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Ignores isPrimary, so toggling the flag leaves no recorded state.
 */
object OrderAddressValidationScreen17 : (Boolean) -> Unit {
    override fun invoke(isPrimary: Boolean) {
        // Default callback; does nothing
    }
}
