/*
 * Same (String, Int) -> Unit shape as OrderAddressValidationScreen15; both arguments go unused.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

object OrderAddressValidationScreen21 : (String, Int) -> Unit {
    override fun invoke(state: String, resourceId: Int) {
        // Default callback; does nothing
    }
}
