/*
 * Stateless singleton no-argument callback; invoke has no effect and returns Unit.
 */
package com.gs.cookieapp.ui.login

internal object LoginScreenLambda6 : () -> Unit {
    override fun invoke() {
    }
}
