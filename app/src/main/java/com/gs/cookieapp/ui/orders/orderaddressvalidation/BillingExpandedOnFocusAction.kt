/*
 * Focus listener that opens the shared billing expanded state once its field gains focus.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

private class BillingExpandedOnFocusAction(
    private val billingExpandedState: MutableState<Boolean>,
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        // Losing focus leaves the state unchanged, so only another writer sets it back to false.
        if (focusState.isFocused)
            billingExpandedState.value = true
    }
}
