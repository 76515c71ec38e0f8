package com.gs.cookieapp.ui.orders.order

/**
 * Singleton one-string function whose invoke accepts a string and discards it.
 */
private object OrderScreenRouteIgnoreString : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
