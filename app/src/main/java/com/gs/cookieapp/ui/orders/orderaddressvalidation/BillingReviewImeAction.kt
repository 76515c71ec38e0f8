/*
 * Final IME action for the billing form, which hides the soft keyboard and then runs the order
 * review callback.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class BillingReviewImeAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onOrderReviewClick: () -> Unit,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // A null controller only skips hiding, and the review callback runs either way.
        keyboardController?.hide()
        onOrderReviewClick()
    }
}
