/*
 * A String handler that takes any value and leaves everything unchanged.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object OrderReviewNoOpString8 : Function1<String, Unit> {
    override fun invoke(value: String) {}
}
