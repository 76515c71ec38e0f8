/*
 * Callback that copies each requested expanded flag into the shared billing MutableState.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.runtime.MutableState

private class BillingExpandedStateChangeAction(
    private val expandedState: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(isExpanded: Boolean) {
        // Writing the value causes composables that read this state to recompose.
        expandedState.value = isExpanded
    }
}
