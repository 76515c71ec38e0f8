/*
 * Singleton no-argument function whose invoke does nothing.
 */
package com.gs.cookieapp.ui.orders.order

private object NewOrderScreenEmptyAction2 : (() -> Unit) {
    override fun invoke() {
    }
}
