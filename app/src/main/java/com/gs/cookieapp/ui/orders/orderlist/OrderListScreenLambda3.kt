/*
 * A single shared no-argument callback that does nothing when invoked, returning Unit.
 */
package com.gs.cookieapp.ui.orders.orderlist

internal object OrderListScreenLambda3 : () -> Unit {
    override fun invoke() = Unit
}
