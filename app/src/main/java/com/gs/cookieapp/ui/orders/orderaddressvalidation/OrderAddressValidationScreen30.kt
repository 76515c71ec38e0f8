package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * No fields, so every caller shares identical, unchanging behaviour.
 */
object OrderAddressValidationScreen30 : () -> Unit {
    override fun invoke() {
        // Default callback; does nothing
    }
}
