/*
 * Singleton no-argument function object whose invoke body is empty.
 */
package com.gs.cookieapp.ui.components

internal object CookieAlertDialogLambda3 : () -> Unit {
    override fun invoke() {}
}
