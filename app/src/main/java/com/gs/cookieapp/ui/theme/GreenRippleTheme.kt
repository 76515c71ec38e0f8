/*
 * Ripple theme object that tints Compose press ripples green at half opacity; the Suppress lets it
 * implement the error-deprecated RippleTheme.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.gs.cookieapp.ui.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable

object GreenRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = RippleTheme.defaultRippleColor(
        GreenColor.copy(alpha = 0.5f),
        lightTheme = true
    )

    /**
     * Alpha levels come from the library's light-theme defaults for this color.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        GreenColor.copy(alpha = 0.5f),
        lightTheme = true
    )
}
