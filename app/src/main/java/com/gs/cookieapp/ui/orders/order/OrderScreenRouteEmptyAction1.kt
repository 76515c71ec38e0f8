package com.gs.cookieapp.ui.orders.order

/**
 * Singleton no-argument function whose invoke does nothing when called.
 */
private object OrderScreenRouteEmptyAction1 : (() -> Unit) {
    override fun invoke() {
    }
}
