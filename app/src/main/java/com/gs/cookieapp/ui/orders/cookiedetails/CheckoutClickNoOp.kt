/*
 * Reusable zero-argument callback that ignores every call made to it.
 */
package com.gs.cookieapp.ui.orders.cookiedetails

internal object CheckoutClickNoOp : () -> Unit {
    override fun invoke() = Unit
}
