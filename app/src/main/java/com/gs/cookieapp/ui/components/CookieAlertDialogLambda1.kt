/*
 * Singleton function object taking no arguments; invoking it does nothing.
 */
package com.gs.cookieapp.ui.components

internal object CookieAlertDialogLambda1 : () -> Unit {
    override fun invoke() {}
}
