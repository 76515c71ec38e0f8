package com.gs.cookieapp.ui.orders.order

/**
 * Singleton no-argument function whose invoke returns without doing anything.
 */
private object OrderScreenRouteEmptyAction10 : (() -> Unit) {
    override fun invoke() {
    }
}
