/*
 * Singleton String callback whose invoke ignores its argument and does nothing.
 */
package com.gs.cookieapp.ui.login

internal object LoginScreenLambda2 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
