/*
 * Turns a Boolean callback into one that takes no arguments: each invoke passes true to
 * onRecommendedCheckedChange, never false.
 */
package com.gs.cookieapp.ui.components

import kotlin.jvm.functions.Function0

internal class ValidatedAddressAlertDialogCheckedLambda(
    private val onRecommendedCheckedChange: (Boolean) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onRecommendedCheckedChange(true)
    }
}
