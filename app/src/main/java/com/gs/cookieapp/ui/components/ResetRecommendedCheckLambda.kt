/*
 * Wraps a checked-change callback as a no-argument function that always reports unchecked (false).
 */
package com.gs.cookieapp.ui.components

private class ResetRecommendedCheckLambda(
    private val onRecommendedCheckedChange: (Boolean) -> Unit
): () -> Unit {
    override fun invoke() {
        onRecommendedCheckedChange(false)
    }

}
