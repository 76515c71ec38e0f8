package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Ignores contactName; nothing is stored, so repeated calls change nothing.
 */
object OrderAddressValidationScreen16 : (String) -> Unit {
    override fun invoke(contactName: String) {
        // Default callback; does nothing
    }
}
