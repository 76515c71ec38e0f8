/*
 * Keyboard action callback that moves focus to the last name field through its FocusRequester.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

private class LastNameFocusRequestAction(
    private val lastNameFocusRequest: FocusRequester,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // The KeyboardActionScope is unused, and the same field gets focus on every call.
        lastNameFocusRequest.requestFocus()
    }
}
