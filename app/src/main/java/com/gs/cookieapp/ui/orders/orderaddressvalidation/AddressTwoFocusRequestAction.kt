/*
 * Keyboard action callback that moves input focus to the field attached to the given
 * FocusRequester.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

private class AddressTwoFocusRequestAction(
    private val addressTwoFocusRequest: FocusRequester,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // The KeyboardActionScope argument is ignored, so the same field is focused whichever IME
        // action fires.
        addressTwoFocusRequest.requestFocus()
    }
}
