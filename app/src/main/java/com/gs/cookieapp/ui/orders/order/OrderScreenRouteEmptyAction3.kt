package com.gs.cookieapp.ui.orders.order

/**
 * Singleton no-argument function; calling it does nothing and returns Unit.
 */
private object OrderScreenRouteEmptyAction3 : (() -> Unit) {
    override fun invoke() {
    }
}
