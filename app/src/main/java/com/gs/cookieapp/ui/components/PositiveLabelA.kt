/*
 * Draws the positive button's text with the theme's bodySmall style at normal weight, exposed
 * through a top-level RowScope extension that wraps the text in PositiveLabelA.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal class PositiveLabelA(
    private val positiveButtonText: String
) {
    @Composable
    fun RowScope.Label() {
        Text(
            text = positiveButtonText,
            style = MaterialTheme.typography.bodySmall.copy(
                fontWeight = FontWeight.Normal
            )
        )
    }
}

/**
 * The positive button's label of CookieAlertDialogContent.
 */
@Composable
fun RowScope.PositiveButtonLabel(text: String) {
    // A new PositiveLabelA is built on each call, and with lets its Label extension run on this
    // RowScope.
    with(PositiveLabelA(text)) { Label() }
}
