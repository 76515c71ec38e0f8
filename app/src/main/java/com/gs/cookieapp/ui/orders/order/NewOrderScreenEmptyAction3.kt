/*
 * Singleton no-argument function whose invoke returns without doing anything.
 */
package com.gs.cookieapp.ui.orders.order

private object NewOrderScreenEmptyAction3 : (() -> Unit) {
    override fun invoke() {
    }
}
