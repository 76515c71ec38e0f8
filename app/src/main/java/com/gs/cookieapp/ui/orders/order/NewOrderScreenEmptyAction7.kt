/*
 * Singleton no-argument function whose invoke does nothing when called.
 */
package com.gs.cookieapp.ui.orders.order

private object NewOrderScreenEmptyAction7 : (() -> Unit) {
    override fun invoke() {
    }
}
