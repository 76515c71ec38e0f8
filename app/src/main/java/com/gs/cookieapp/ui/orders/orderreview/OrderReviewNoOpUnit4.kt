/*
 * A parameterless callback whose invocation returns at once and has no effect.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object OrderReviewNoOpUnit4 : Function0<Unit> {
    override fun invoke() {}
}
