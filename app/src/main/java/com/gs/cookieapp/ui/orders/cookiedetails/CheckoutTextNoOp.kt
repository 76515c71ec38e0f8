/*
 * Reusable single-string callback that discards its argument and returns Unit.
 */
package com.gs.cookieapp.ui.orders.cookiedetails

internal object CheckoutTextNoOp : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
