/*
 * IME action for the shipping form: when a separate billing address is checked, it moves focus to
 * the first billing line; otherwise it hides the keyboard and starts order review.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

private class ReviewImeAction(
    private val uiState: OrderAddressValidationUiState,
    private val billingAddressOneFocusRequest: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val onOrderReviewClick: () -> Unit,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        if (uiState.isCheckedDifferentBillingAddress)
            // In the checked case review is not triggered and the keyboard stays open for billing
            // entry.
            billingAddressOneFocusRequest.requestFocus() else {
            keyboardController?.hide()
            onOrderReviewClick()
        }
    }
}
