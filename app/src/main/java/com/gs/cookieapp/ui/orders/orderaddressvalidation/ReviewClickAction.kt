/*
 * Click handler that hides the soft keyboard, if a controller exists, and then triggers the order
 * review callback.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.ui.platform.SoftwareKeyboardController

private class ReviewClickAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onOrderReviewClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        keyboardController?.hide()
        onOrderReviewClick()
    }
}
