/*
 * Private singleton callback of type () -> Unit that does nothing.
 */
package com.gs.cookieapp.ui.components

private object AppBarWithBackButtonNoOp : () -> Unit {
    override fun invoke() {
        // No op
    }
}
