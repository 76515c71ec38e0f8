/*
 * A singleton callback that takes no arguments and leaves all state untouched when invoked.
 */
package com.gs.cookieapp.ui.components

import kotlin.jvm.functions.Function0

internal object ValidatedAddressAlertDialog2 : Function0<Unit> {
    override fun invoke() {
        // No-op default callback.
    }
}
