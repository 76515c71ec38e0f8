/*
 * Singleton no-argument function whose invoke returns without doing anything.
 */
package com.gs.cookieapp.ui.orders.order

private object NewOrderScreenEmptyAction9 : (() -> Unit) {
    override fun invoke() {
    }
}
