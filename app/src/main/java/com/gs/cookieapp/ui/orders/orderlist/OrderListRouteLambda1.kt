/*
 * A single shared String callback that discards its value and returns Unit.
 */
package com.gs.cookieapp.ui.orders.orderlist

internal object OrderListRouteLambda1 : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
