/*
 * A stateless () -> Unit object that performs no work when invoked.
 */
package com.gs.cookieapp.ui.components

internal object CookieOrderDeclinedNoOp3 : () -> Unit { override fun invoke() {} }
