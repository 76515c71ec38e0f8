/*
 * Selection handler that reports a chosen billing state and its index, then moves focus to the
 * billing zip code field.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.ui.focus.FocusRequester

private class BillingStateValueChangeAction(
    private val onBillingStateValueChange: (String, Int) -> Unit,
    private val billingZipCodeFocusRequest: FocusRequester,
) : (String, Int) -> Unit {

    override fun invoke(state: String, index: Int) {
        // The value is reported before focus moves, and focus moves on every selection with no
        // check of the zip code.
        onBillingStateValueChange(state, index)
        billingZipCodeFocusRequest.requestFocus()
    }
}
