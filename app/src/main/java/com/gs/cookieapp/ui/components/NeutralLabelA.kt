/*
 * Draws the neutral button's text with the theme's bodySmall style at normal weight, exposed
 * through a top-level RowScope extension that wraps the text in NeutralLabelA.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal class NeutralLabelA(
    private val neutralButtonText: String
) {
    @Composable
    fun RowScope.Label() {
        Text(
            text = neutralButtonText,
            style = MaterialTheme.typography.bodySmall.copy(
                fontWeight = FontWeight.Normal
            )
        )
    }
}

/**
 * The neutral button's label of CookieAlertDialogContent.
 */
@Composable
fun RowScope.NeutralButtonLabel(text: String) {
    // Label is a member extension, so it needs both the instance, supplied by with, and this
    // RowScope as receivers.
    with(NeutralLabelA(text)) { Label() }
}
