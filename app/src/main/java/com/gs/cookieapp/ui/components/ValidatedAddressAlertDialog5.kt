/*
 * A singleton callback that takes one Boolean checked value, ignores it and has no effect.
 */
package com.gs.cookieapp.ui.components

import kotlin.jvm.functions.Function1

 internal object ValidatedAddressAlertDialog5 : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {

        // No-op default callback.
    }
}
