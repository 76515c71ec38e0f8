/*
 * Singleton one-string function whose invoke accepts a string and discards it.
 */
package com.gs.cookieapp.ui.orders.order

private object NewOrderScreenIgnoreString : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
