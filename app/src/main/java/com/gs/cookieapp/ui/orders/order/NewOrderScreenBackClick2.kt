package com.gs.cookieapp.ui.orders.order

import androidx.compose.runtime.MutableState

/**
 * isCartNotEmpty is fixed when the instance is built, so a new instance is needed once the cart
 * changes.
 */
internal class NewOrderScreenBackClick2(
    private val isCartNotEmpty: Boolean,
    private val onBackClick: () -> Unit,
    private val showCancelOrderAlertDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Check if the cart is not empty to show a confirmation dialog before exiting
        if (isCartNotEmpty) {
            showCancelOrderAlertDialog.value = true // Show the cancel order alert dialog
        } else {
            onBackClick() // Exit the page if the cart is empty
        }
    }
}
