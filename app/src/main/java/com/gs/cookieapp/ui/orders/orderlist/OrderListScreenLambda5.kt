package com.gs.cookieapp.ui.orders.orderlist

/**
 * No-op callback; its body does nothing beyond returning Unit.
 */
internal object OrderListScreenLambda5 : () -> Unit {
    override fun invoke() = Unit
}
