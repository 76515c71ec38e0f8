package com.gs.cookieapp.ui.orders.order

/**
 * Singleton no-argument function whose invoke has an empty body.
 */
private object OrderScreenRouteEmptyAction2 : (() -> Unit) {
    override fun invoke() {
    }
}
