/*
 * Singleton Boolean callback whose invoke discards the value and does nothing.
 */
package com.gs.cookieapp.ui.login

internal object LoginScreenLambda3 : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
