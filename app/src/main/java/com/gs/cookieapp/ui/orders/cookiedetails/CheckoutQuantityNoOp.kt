/*
 * Callback that accepts a string and a QuantityType, then ignores both.
 */
package com.gs.cookieapp.ui.orders.cookiedetails

import com.gs.cookieapp.ui.components.QuantityType

internal object CheckoutQuantityNoOp : (String, QuantityType) -> Unit {
    override fun invoke(
        p0: String,
        p1: QuantityType,
    ) = Unit
}
