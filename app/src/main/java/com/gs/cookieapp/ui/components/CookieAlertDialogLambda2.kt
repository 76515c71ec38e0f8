/*
 * Stateless singleton no-argument callback whose invoke returns Unit without side effects.
 */
package com.gs.cookieapp.ui.components

internal object CookieAlertDialogLambda2 : () -> Unit {
    override fun invoke() {}
}
