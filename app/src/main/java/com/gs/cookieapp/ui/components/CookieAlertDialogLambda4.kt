/*
 * Singleton callback taking no arguments; invoke performs no work.
 */
package com.gs.cookieapp.ui.components

internal object CookieAlertDialogLambda4 : () -> Unit {
    override fun invoke() {}
}
