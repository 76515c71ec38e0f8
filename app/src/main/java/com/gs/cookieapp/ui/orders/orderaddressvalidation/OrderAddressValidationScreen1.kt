package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Shared singleton with no state, so every use is the same instance.
 */
object OrderAddressValidationScreen1 : () -> Unit {
    override fun invoke() {
        // Default callback; does nothing
    }
}
