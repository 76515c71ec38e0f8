/*
 * Singleton no-argument function; calling it does nothing and returns Unit.
 */
package com.gs.cookieapp.ui.orders.order

private object NewOrderScreenEmptyAction6 : (() -> Unit) {
    override fun invoke() {
    }
}
