/*
 * Callback that writes each requested expanded flag into the shared MutableState unchanged.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.runtime.MutableState

private class ExpandedStateChangeAction(
    private val expandedState: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(isExpanded: Boolean) {
        expandedState.value = isExpanded
    }
}
