package com.gs.cookieapp.ui.home

import androidx.compose.runtime.MutableState

/**
 * Action that opens the sign-out confirmation alert.
 *
 * Sets [signOutConfirmAlertState] to `true` only when the home screen is not loading.
 *
 * @property isLoading Whether the home screen is currently loading; when true the alert is not
 * shown.
 * @property signOutConfirmAlertState Mutable state backing the sign-out confirmation alert.
 */
internal class SignOutConfirmAction(
    private val isLoading: Boolean,
    private val signOutConfirmAlertState: MutableState<Boolean>
) : () -> Unit {
    /**
     * isLoading is captured when the action is built, so a changed loading flag needs a new
     * instance.
     */
    override fun invoke() {
        // While loading, the tap is ignored and the alert state keeps its current value.
        if (!isLoading) {
            signOutConfirmAlertState.value = true
        }
    }
}
