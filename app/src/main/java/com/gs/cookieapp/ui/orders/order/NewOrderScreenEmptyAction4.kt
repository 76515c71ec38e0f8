/*
 * Singleton no-argument function whose invoke has an empty body.
 */
package com.gs.cookieapp.ui.orders.order

private object NewOrderScreenEmptyAction4 : (() -> Unit) {
    override fun invoke() {
    }
}
