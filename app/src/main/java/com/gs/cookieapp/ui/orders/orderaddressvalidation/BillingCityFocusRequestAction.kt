/*
 * IME action callback that sends focus to the billing field registered with the given
 * FocusRequester.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

private class BillingCityFocusRequestAction(
    private val billingCityFocusRequest: FocusRequester,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // The keyboard scope is unused, and the target field is fixed when the action is built.
        billingCityFocusRequest.requestFocus()
    }
}
