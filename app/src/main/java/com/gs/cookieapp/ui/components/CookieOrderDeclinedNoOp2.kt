/*
 * A singleton callback whose invoke has an empty body, so calling it has no effect.
 */
package com.gs.cookieapp.ui.components

internal object CookieOrderDeclinedNoOp2 : () -> Unit { override fun invoke() {} }
