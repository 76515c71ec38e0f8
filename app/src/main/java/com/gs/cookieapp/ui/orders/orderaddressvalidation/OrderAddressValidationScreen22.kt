package com.gs.cookieapp.ui.orders.orderaddressvalidation

/**
 * Ignores gsid; the value is neither checked nor kept.
 */
object OrderAddressValidationScreen22 : (String) -> Unit {
    override fun invoke(gsid: String) {
        // Default callback; does nothing
    }
}
