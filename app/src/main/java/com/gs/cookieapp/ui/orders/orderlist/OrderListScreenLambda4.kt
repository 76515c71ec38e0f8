/*
 * A single shared (Boolean) -> Unit callback that ignores the flag it is given.
 */
package com.gs.cookieapp.ui.orders.orderlist

internal object OrderListScreenLambda4 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
