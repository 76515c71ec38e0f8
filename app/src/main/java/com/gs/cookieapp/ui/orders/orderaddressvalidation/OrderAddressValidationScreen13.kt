package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Ignores zipCode, so no format or length rule is applied.
 */
object OrderAddressValidationScreen13 : (String) -> Unit {
    override fun invoke(zipCode: String) {
        // Default callback; does nothing
    }
}
