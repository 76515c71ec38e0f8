package com.gs.cookieapp.ui.orders.order

/**
 * Singleton function that takes an Int and returns without using it.
 */
private object OrderScreenRouteIgnoreInt : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
