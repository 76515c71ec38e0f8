/*
 * Keyboard action callback that passes focus to the billing state field through its
 * FocusRequester.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

private class BillingStateFocusRequestAction(
    private val billingStateFocusRequest: FocusRequester,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // Focus moves the same way no matter which IME action invoked this.
        billingStateFocusRequest.requestFocus()
    }
}
