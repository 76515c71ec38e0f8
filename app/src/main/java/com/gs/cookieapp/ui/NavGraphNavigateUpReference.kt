/*
 * Wraps a NavHostController as a no-argument callback that calls navigateUp on it each time it is
 * invoked.
 */
package com.gs.cookieapp.ui

import androidx.navigation.NavHostController

private class NavGraphNavigateUpReference(
    private val receiver: NavHostController
) : () -> Unit {
    override fun invoke() {
        receiver.navigateUp()
    }
}
