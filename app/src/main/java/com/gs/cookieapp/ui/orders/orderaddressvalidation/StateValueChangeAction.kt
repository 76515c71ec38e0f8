/*
 * Selection handler that reports the chosen state and index, then moves focus to the zip code
 * field only while no zip code is entered.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.ui.focus.FocusRequester

private class StateValueChangeAction(
    private val onStateValueChange: (String, Int) -> Unit,
    private val uiState: OrderAddressValidationUiState,
    private val zipCodeFocusRequest: FocusRequester,
) : (String, Int) -> Unit {

    override fun invoke(state: String, index: Int) {
        onStateValueChange(state, index)
        // The zip code comes from the captured uiState: a blank value (empty or whitespace) pulls
        // focus forward, and a filled one leaves focus where it is.
        if (uiState.zipCode.isBlank())
            zipCodeFocusRequest.requestFocus()
    }
}
