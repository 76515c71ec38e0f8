/*
 * An empty () -> Unit singleton: invoking it does nothing and returns at once.
 */
package com.gs.cookieapp.ui.components

internal object CookieOrderDeclinedNoOp1 : () -> Unit { override fun invoke() {} }
