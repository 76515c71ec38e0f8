/*
 * Singleton usable wherever a (String, Int) -> Unit is expected; calling it changes nothing.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

object OrderAddressValidationScreen15 : (String, Int) -> Unit {
    override fun invoke(state: String, resourceId: Int) {
        // Default callback; does nothing
    }
}
