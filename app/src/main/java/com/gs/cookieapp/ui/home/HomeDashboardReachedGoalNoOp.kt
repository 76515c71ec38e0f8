package com.gs.cookieapp.ui.home

/**
 * No-op default for the reached-goal action.
 */
internal object HomeDashboardReachedGoalNoOp : () -> Unit {
    /**
     * Nothing happens on invoke, so reaching the goal triggers no action unless another callback
     * is supplied.
     */
    override fun invoke() { }
}
