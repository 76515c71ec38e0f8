/*
 * A single shared no-argument callback whose invoke has no effect and returns Unit.
 */
package com.gs.cookieapp.ui.orders.orderlist

internal object OrderListScreenLambda2 : () -> Unit {
    override fun invoke() = Unit
}
