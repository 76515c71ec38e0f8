/*
 * IME action callback that moves focus to the state field through the supplied FocusRequester.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

private class StateFocusRequestAction(
    private val stateFocusRequest: FocusRequester,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // The scope argument is ignored, so the state field gets focus whichever IME action fires.
        stateFocusRequest.requestFocus()
    }
}
