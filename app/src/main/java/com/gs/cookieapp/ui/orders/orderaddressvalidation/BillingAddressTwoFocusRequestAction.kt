/*
 * Keyboard action callback that moves focus to the billing field bound to the supplied
 * FocusRequester.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

private class BillingAddressTwoFocusRequestAction(
    private val billingAddressTwoFocusRequest: FocusRequester,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // The requester must already be attached to a composed field through
        // Modifier.focusRequester, or requestFocus fails.
        billingAddressTwoFocusRequest.requestFocus()
    }
}
