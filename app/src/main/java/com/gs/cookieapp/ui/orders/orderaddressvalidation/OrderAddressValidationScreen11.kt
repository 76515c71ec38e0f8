package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Ignores companyName; empty or any other text is simply dropped.
 */
object OrderAddressValidationScreen11 : (String) -> Unit {
    override fun invoke(companyName: String) {
        // Default callback; does nothing
    }
}
