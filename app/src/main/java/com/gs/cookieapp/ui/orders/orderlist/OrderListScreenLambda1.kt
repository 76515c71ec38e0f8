/*
 * A single shared (String) -> Unit callback that ignores its argument and does nothing.
 */
package com.gs.cookieapp.ui.orders.orderlist

internal object OrderListScreenLambda1 : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
