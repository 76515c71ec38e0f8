/*
 * IME action callback that moves focus to the city field bound to the supplied FocusRequester.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

private class CityFocusRequestAction(
    private val cityFocusRequest: FocusRequester,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // The keyboard scope is ignored, and the target comes only from the constructor.
        cityFocusRequest.requestFocus()
    }
}
